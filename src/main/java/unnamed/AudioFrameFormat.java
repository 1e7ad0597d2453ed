// Media3's WAV format header (package-private androidx.media3.extractor.wav.WavFormat), under the name the code uses, with the fields it reads.
package unnamed;

public final class AudioFrameFormat {
    public final int sampleRate;
    public final int blockSize;

    public AudioFrameFormat(int sampleRate, int blockSize) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
    }
}

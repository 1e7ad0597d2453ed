package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import kotlin.jvm.internal.Ref;

/** Configures a Live encoder candidate (LiveVideoEncoder.createEncoder) and records the size and color profile it was configured with. */
public final class EncoderConfigurer {
    public final LiveVideoEncoder encoder;
    public final Counter widthOut;
    public final Counter heightOut;
    public final Ref.BooleanRef sdrOutput;
    public final int width;
    public final int height;
    public final float scale;
    public final int frameRate;

    public EncoderConfigurer(LiveVideoEncoder encoder, Counter widthOut, Counter heightOut, Ref.BooleanRef sdrOutput, int width, int height, float scale, int frameRate) {
        this.encoder = encoder;
        this.widthOut = widthOut;
        this.heightOut = heightOut;
        this.sdrOutput = sdrOutput;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.frameRate = frameRate;
    }

    public final void configure(MediaCodec codec, LiveEncoderCandidate candidate) {
        MediaFormat format = LiveVideoEncoder.createVideoFormat(this.width, this.height, this.scale, this.frameRate, this.encoder, candidate);
        // The throughput keys ask for real-time priority at the frame rate.
        if (candidate.useThroughputKeys) {
            format.setInteger(MediaFormat.KEY_PRIORITY, 0);
            format.setInteger(MediaFormat.KEY_OPERATING_RATE, this.frameRate);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        this.widthOut.value = candidate.width;
        this.heightOut.value = candidate.height;
        this.sdrOutput.element = candidate.useSdrColorProfile;
    }
}

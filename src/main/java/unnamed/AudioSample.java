/*
 * Holds one audio sample: a byte payload, a timestamp in microseconds and flags. Equality and
 * hashing use the contents of the array, not its identity, so two samples with equal bytes, time
 * and flags compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class AudioSample {
    /**
     * Stored as passed and not copied, so a caller that later writes into the array changes this
     * sample and its hash.
     */
    public final byte[] data;
    public final long presentationTimeUs;
    public final int flags;

    public AudioSample(byte[] data, long presentationTimeUs, int flags) {
        this.data = data;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }

    /**
     * The new sample shares the original data array, and only the timestamp differs.
     */
    public static AudioSample withPresentationTimeUs(AudioSample audioSample, long presentationTimeUs) {
        return new AudioSample(audioSample.data, presentationTimeUs, audioSample.flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSample)) {
            return false;
        }
        AudioSample audioSample = (AudioSample) obj;
        return Arrays.equals(this.data, audioSample.data) && this.presentationTimeUs == audioSample.presentationTimeUs && this.flags == audioSample.flags;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.flags).hashCode() + TextUtils2.hashLong(Arrays.hashCode(this.data) * 31, 31, this.presentationTimeUs);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilderLong("VivoAudioSample(data=", Arrays.toString(this.data), ", presentationTimeUs=", this.presentationTimeUs);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append(")");
        return builder.toString();
    }
}

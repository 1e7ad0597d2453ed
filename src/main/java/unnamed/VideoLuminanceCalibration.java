/*
 * Immutable value recording a source luminance, an output luminance, a linear gain and whether
 * re-encoding is needed, with field-by-field equality, hashing and toString.
 */
package unnamed;

public final class VideoLuminanceCalibration {
    public final double sourceLuminance;
    public final double outputLuminance;
    public final float linearGain;
    public final boolean shouldReencode;

    public VideoLuminanceCalibration(double sourceLuminance, double outputLuminance, float linearGain, boolean shouldReencode) {
        this.sourceLuminance = sourceLuminance;
        this.outputLuminance = outputLuminance;
        this.linearGain = linearGain;
        this.shouldReencode = shouldReencode;
    }

    public final boolean getShouldReencode() {
        return this.shouldReencode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoLuminanceCalibration)) {
            return false;
        }
        VideoLuminanceCalibration videoLuminanceCalibration = (VideoLuminanceCalibration) obj;
        // Double.compare and Float.compare are used instead of ==, so NaN equals NaN and 0.0
        // differs from -0.0, which keeps equals consistent with the boxed hash codes.
        if (Double.compare(this.sourceLuminance, videoLuminanceCalibration.sourceLuminance) != 0) {
            return false;
        }
        if (Double.compare(this.outputLuminance, videoLuminanceCalibration.outputLuminance) != 0) {
            return false;
        }
        if (Float.compare(this.linearGain, videoLuminanceCalibration.linearGain) != 0) {
            return false;
        }
        return this.shouldReencode == videoLuminanceCalibration.shouldReencode;
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.sourceLuminance);
        // Folds sourceLuminance and then outputLuminance with factor 31, passes the result through
        // hashFloat with linearGain, then adds the hash of shouldReencode, covering the same four
        // fields that equals compares.
        return Boolean.hashCode(this.shouldReencode) + TextUtils2.hashFloat(this.linearGain, (Double.hashCode(this.outputLuminance) + (hashCode * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "VideoLuminanceCalibration(sourceLuminance=" + this.sourceLuminance + ", outputLuminance=" + this.outputLuminance + ", linearGain=" + this.linearGain + ", shouldReencode=" + this.shouldReencode + ")";
    }
}

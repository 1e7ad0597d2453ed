/*
 * Converts colors between two RGB models through one precomputed 3x3 matrix. The constructor
 * builds that matrix once by chaining source-to-XYZ, Bradford adaptation to the reference white
 * when either white point differs, and XYZ-to-target. convert then decodes each channel with the
 * source transfer curve, multiplies by the matrix, and re-encodes with the target curve.
 */
package unnamed;

public final class ChromaticAdaptation extends ColorTransform {
    public final float[] matrix;
    public final RgbModel source2;
    public final RgbModel target2;

    /**
     * Builds one 3x3 column-major matrix from source RGB to target RGB, adapting white points
     * through the reference white with Bradford adaptation.
     */
    public ChromaticAdaptation(RgbModel source, RgbModel target) {
        super(target, source, target, null);
        this.source2 = source;
        this.target2 = target;
        float[] bradford = (float[]) TypedHolder.BRADFORD_MATRIX.values;
        WhitePointXy sourceWhite = source.whitePoint;
        float[] sourceToXyz = source.toXyzMatrix;
        WhitePointXy targetWhite = target.whitePoint;
        float[] targetFromXyz = target.fromXyzMatrix;
        float[] result;
        // With identical white points no adaptation is needed: fromXyz(target) times
        // toXyz(source).
        if (ResultUtils.sameWhitePoint(sourceWhite, targetWhite)) {
            result = ResultUtils.multiply(targetFromXyz, sourceToXyz);
        } else {
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] targetWhiteXyz = targetWhite.toXyz();
            WhitePointXy reference = ResultUtils.referenceWhite;
            // The literal array is the reference white in XYZ; each side is adapted only when its
            // white differs from it.
            float[] adaptedSource = !ResultUtils.sameWhitePoint(sourceWhite, reference)
                    ? ResultUtils.multiply(ResultUtils.adapt(bradford, sourceWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz)
                    : sourceToXyz;
            // On the target side, the target's own toXyz matrix is adapted to the reference white
            // and then inverted. This yields an XYZ-to-target matrix that expects reference-white
            // XYZ, which is the form adaptedSource produces.
            result = ResultUtils.multiply(!ResultUtils.sameWhitePoint(targetWhite, reference)
                    ? ResultUtils.inverse(ResultUtils.multiply(ResultUtils.adapt(bradford, targetWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), target.toXyzMatrix))
                    : targetFromXyz, adaptedSource);
        }
        this.matrix = result;
    }

    @Override
    public final long convert(long color) {
        float first = SolidColor.red(color);
        float second = SolidColor.green(color);
        float third = SolidColor.blue(color);
        // Alpha is read here and passed to the output unchanged, bypassing the transfer curves and
        // the matrix.
        float fourth = SolidColor.alpha(color);
        TransferCurve decode = this.source2.decodeTransfer;
        // The matrix works on linear light, so the encoded channel values must be decoded before
        // it is applied.
        float linear1 = (float) decode.apply(first);
        float linear2 = (float) decode.apply(second);
        float linear3 = (float) decode.apply(third);
        float[] values = this.matrix;
        // The matrix is column-major, so row r and column c sit at index c*3+r. The first output
        // row therefore reads indices 0, 3 and 6.
        float out1 = values[0] * linear1 + values[3] * linear2 + values[6] * linear3;
        float out2 = values[1] * linear1 + values[4] * linear2 + values[7] * linear3;
        float out3 = values[2] * linear1 + values[5] * linear2 + values[8] * linear3;
        RgbModel target = this.target2;
        return SolidColor.color((float) target.encodeTransfer.apply(out1), (float) target.encodeTransfer.apply(out2), (float) target.encodeTransfer.apply(out3), fourth, target);
    }
}

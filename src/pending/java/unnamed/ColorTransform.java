/*
 * Converts packed colors from one color space to another. The constructor fixes a target space, a
 * source space and an output space, each flagged space replaced by ResultUtils.convertToXyz, plus
 * an optional three-channel scale. convert unpacks the four components, maps red, green and blue
 * through the source to three values, applies the scale if present, and hands them with alpha and
 * the target to the output space.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceRef target;
    public final ColorSpaceRef source;
    public final ColorSpaceRef output;
    public final float[] scale;

    /**
     * Arguments are rearranged: the destination becomes target, the possibly converted input
     * becomes source, and the possibly converted destination becomes output.
     */
    public ColorTransform(ColorSpaceRef inSpaces, ColorSpaceRef destinationSpace, int intent) {
        this(
                destinationSpace,
                CommonUtils.hasFlag(inSpaces.model, 12884901888L) ? ResultUtils.convertToXyz(inSpaces) : inSpaces,
                CommonUtils.hasFlag(destinationSpace.model, 12884901888L) ? ResultUtils.convertToXyz(destinationSpace) : destinationSpace,
                scaleFor(inSpaces, destinationSpace, intent)
        );
    }

    // white point ratio, only when exactly one of the two spaces carries the flag
    private static float[] scaleFor(ColorSpaceRef inSpaces, ColorSpaceRef destinationSpace, int intent) {
        float[] array;
        // Only intent 3 can produce a scale; every other intent leaves scale null.
        if (intent == 3) {
            boolean hasFlag = CommonUtils.hasFlag(inSpaces.model, 12884901888L);
            boolean left = CommonUtils.hasFlag(destinationSpace.model, 12884901888L);
            if ((hasFlag && left) || (!hasFlag && !left)) {
                array = null;
            } else {
                // The white point comes from whichever of the two spaces carries the flag, cast to
                // RgbSpaceRef.
                WhitePointRef whitePoint = ((RgbSpaceRef) (hasFlag ? inSpaces : destinationSpace)).whitePoint;
                float[] whitePointArray = hasFlag ? whitePoint.whitePointArray() : ResultUtils.referenceWhite;
                float[] right = left ? whitePoint.whitePointArray() : ResultUtils.referenceWhite;
                // When the input is flagged, the ratio is its white point over the reference
                // white; when the destination is flagged, it is the reference white over its white
                // point.
                array = new float[]{whitePointArray[0] / right[0], whitePointArray[1] / right[1], whitePointArray[2] / right[2]};
            }
        } else {
            array = null;
        }
        return array;
    }

    public long convert(long color) {
        float red = SolidColor.red(color);
        float green = SolidColor.green(color);
        float blue = SolidColor.blue(color);
        float alpha = SolidColor.alpha(color);
        ColorSpaceRef source = this.source;
        // x is packed as float bits in the high 32 bits of the long and y in the low 32 bits.
        long xy = source.transformXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = source.transformZ(red, green, blue);
        float[] scale = this.scale;
        // A null scale passes x, y and z to the output unchanged.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return this.output.convertValues(x, y, z, alpha, this.target);
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array alter convert.
     */
    public ColorTransform(ColorSpaceRef target, ColorSpaceRef source, ColorSpaceRef output, float[] scale) {
        this.target = target;
        this.source = source;
        this.output = output;
        this.scale = scale;
    }
}

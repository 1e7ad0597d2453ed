/*
 * Holds a precomputed set of colour appearance parameters and builds one DEFAULT instance when the
 * class loads. The static block maps a white point through a 3x3 matrix to per-channel responses.
 * From these it derives a clamped adaptation degree, per-channel scale factors, a luminance
 * adaptation factor and induction factors, then passes them all to the constructor.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float background;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float discountFactor;
    public final float[] rgbDivisors;
    public final float luminanceAdaptation;
    public final float fourthRootAdaptation;
    public final float responseFactor;

    static {
        float[] whitePoint = MotionPhotoUtils.WHITE_POINT_D65;
        // Scales the mid-tone luminance from MotionPhotoUtils into the adapting value that every
        // later step uses.
        float adapting = (float) (MotionPhotoUtils.midToneLuminance() * 63.66197723675813d / 100.0d);
        float[][] matrix = MotionPhotoUtils.CAM16_FORWARD;
        float whiteX = whitePoint[0];
        float redPartial = matrix[0][0] * whiteX;
        float whiteY = whitePoint[1];
        float redPartial2 = redPartial + (matrix[0][1] * whiteY);
        float whiteZ = whitePoint[2];
        // rW, gW and bW are each one row of the matrix applied to the three components of the
        // white point.
        float rW = redPartial2 + (matrix[0][2] * whiteZ);
        float gW = (matrix[1][0] * whiteX) + (matrix[1][1] * whiteY) + (matrix[1][2] * whiteZ);
        float bW = (whiteX * matrix[2][0]) + (whiteY * matrix[2][1]) + (whiteZ * matrix[2][2]);
        float degree = TextUtils2.scaleOffset((float) Math.exp(((-adapting) - 42.0f) / 92.0f), 0.2777778f, 1.0f, 1.0f);
        double d = (double) degree;
        // Clamps degree to the range 0 to 1, so 1.2 becomes 1.0 and a negative value becomes 0.
        if (d > 1.0d) {
            degree = 1.0f;
        } else if (d < 0.0d) {
            degree = 0.0f;
        }
        // Blends between full correction and none: degree 1 gives 100 / rW for the red channel,
        // and degree 0 gives 1 for each channel.
        float[] rgbD = {100.0f / rW * degree + 1.0f - degree, 100.0f / gW * degree + 1.0f - degree, 100.0f / bW * degree + 1.0f - degree};
        float k = 1.0f / ((5.0f * adapting) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // With adapting at 0, k is 1, k4F is 0 and fl comes out as 0.
        float fl = 0.1f * k4F * k4F * ((float) Math.cbrt(adapting * 5.0d)) + k4 * adapting;
        float n = MotionPhotoUtils.midToneLuminance() / whitePoint[1];
        double nDouble = (double) n;
        float z = ((float) Math.sqrt(nDouble)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(nDouble, 0.2d));
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d), (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float rF = rgbAFactors[0];
        float gF = rgbAFactors[1];
        float bF = rgbAFactors[2];
        float[] rgbA = {rF * 400.0f / (rF + 27.13f), gF * 400.0f / (gF + 27.13f), 400.0f * bF / (bF + 27.13f)};
        float redGreenSum = rgbA[0] * 2.0f + rgbA[1];
        float aw = EaseUtil.mulAddMul(rgbA[2], 0.05f, redGreenSum, nbb);
        // Arguments go in order, so adaptingLuminance holds n, background holds aw, both induction
        // fields hold nbb, and responseFactor holds z.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float adaptingLuminance, float background, float brightnessInduction, float chromaticInduction, float surroundFactor, float discountFactor, float[] rgbDivisors, float luminanceAdaptation, float fourthRootAdaptation, float responseFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.background = background;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        this.rgbDivisors = rgbDivisors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootAdaptation = fourthRootAdaptation;
        this.responseFactor = responseFactor;
    }
}

package unnamed;

/** Scale-and-offset steps of the mist signature (MistBackgroundEffect): lerp is (a × b + c) × d, remap is (b × c + a) × d. */
public final class EaseUtil66 {
    public static float lerp(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }

    public static float remap(float a, float b, float c, float d) {
        return (b * c + a) * d;
    }
}

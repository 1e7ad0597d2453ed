package unnamed;

// Easing: the eases of the footprint story timeline (PageTimeline, DecayCurve): quintic in-out, a smooth step, a leg's
// travel progress and the continuous bearing.
public final class Easing {
    public static float quinticEase(float t) {
        float x = Math.max(0.0f, Math.min(1.0f, t));
        return x * x * x * (x * (x * 6.0f - 15.0f) + 10.0f);
    }

    public static float smoothStep(float t) {
        return MotionPhotoUtils.smoothStep(0.0f, 1.0f, t);
    }

    public static float computeEasedProgress(float t, float seconds, double distance) {
        return quinticEase(t);
    }

    public static float lerpAngle(float prev, float next) {
        return AngleUtils.lerpAngle(prev, next);
    }
}

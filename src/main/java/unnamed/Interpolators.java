package unnamed;

/** Progress curves of the template frames (GaugeIconPainter): an ease-out and a progress's fraction within a window. */
public final class Interpolators {
    public static float easeOut(float t) {
        float rest = 1.0f - Math.max(0.0f, Math.min(1.0f, t));
        return 1.0f - rest * rest * rest;
    }

    public static float clampRange(float value, float start, float end) {
        return Math.max(0.0f, Math.min(1.0f, (value - start) / (end - start)));
    }
}

package unnamed;

/** Ruler tick placement (AxisDrawer): tick k sits (k - center) spacings from the middle. */
public final class RulerGeometry {
    private RulerGeometry() {}

    public static float tickX(int k, float center, float spacing, float middle) {
        return middle + (k - center) * spacing;
    }
}

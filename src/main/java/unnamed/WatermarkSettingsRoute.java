package unnamed;

/** Navigation-stack page for WatermarkSettings that keeps the destination it was opened from. */
public final class WatermarkSettingsRoute extends PageBase {
    public final Destination origin;
    public final Destination route;

    public WatermarkSettingsRoute(Destination origin) {
        origin.getClass();
        this.origin = origin;
        this.route = Destination.WatermarkSettings;
    }

    @Override
    public final Destination getRoute() {
        return this.route;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkSettingsRoute)) {
            return false;
        }
        WatermarkSettingsRoute route2 = (WatermarkSettingsRoute) other;
        return this.origin == route2.origin;
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        return "WatermarkSettings(origin=" + this.origin + ")";
    }
}

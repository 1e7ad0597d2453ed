package unnamed;

/** Navigation-stack page for Configurations that keeps the destination it was opened from. */
public final class ConfigurationsRoute extends PageBase {
    public final Destination origin;
    public final Destination route;

    public ConfigurationsRoute(Destination origin) {
        origin.getClass();
        this.origin = origin;
        this.route = Destination.Configurations;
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
        if (!(other instanceof ConfigurationsRoute)) {
            return false;
        }
        ConfigurationsRoute route2 = (ConfigurationsRoute) other;
        return this.origin == route2.origin;
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        return "Configurations(origin=" + this.origin + ")";
    }
}

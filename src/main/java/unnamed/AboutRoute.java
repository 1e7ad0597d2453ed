/*
 * A navigation page value for the About screen that records the Destination it was opened from;
 * its route is always Destination.About, so equality, hashing and text form depend on origin
 * alone.
 */
package unnamed;

public final class AboutRoute extends PageBase {
    public final Destination origin;
    public final Destination route;

    public AboutRoute(Destination origin) {
        // Throws NullPointerException when origin is null, so hashCode can later call
        // origin.hashCode() without a check.
        origin.getClass();
        this.origin = origin;
        this.route = Destination.About;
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
        if (!(other instanceof AboutRoute)) {
            return false;
        }
        AboutRoute aboutRoute = (AboutRoute) other;
        return this.origin == aboutRoute.origin;
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        return "About(origin=" + this.origin + ")";
    }
}

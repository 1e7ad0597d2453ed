package unnamed;

/** One entry of the NavigationStack: a page with its Destination (PageDestination, or a route that keeps its origin). */
public abstract class PageBase {
    public Destination getDestination() {
        return getRoute();
    }

    public Destination getRoute() {
        return getDestination();
    }

    public final Destination destination() {
        return getDestination();
    }

    public final Destination target() {
        return getDestination();
    }
}

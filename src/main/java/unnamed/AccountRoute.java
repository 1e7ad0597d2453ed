package unnamed;

/** Navigation-stack page for Account that keeps the destination it was opened from. */
public final class AccountRoute extends PageBase {
    public final Destination origin;
    public final Destination route;

    public AccountRoute(Destination origin) {
        origin.getClass();
        this.origin = origin;
        this.route = Destination.Account;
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
        if (!(other instanceof AccountRoute)) {
            return false;
        }
        AccountRoute route2 = (AccountRoute) other;
        return this.origin == route2.origin;
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        return "Account(origin=" + this.origin + ")";
    }
}

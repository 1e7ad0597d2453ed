/*
 * Page variant that wraps a single non-null Destination and compares by that destination.
 */
package unnamed;

public final class PageDestination extends PageBase {
    public final Destination destination;

    public PageDestination(Destination destination) {
        super();
        // Rejects null with a NullPointerException.
        destination.getClass();
        this.destination = destination;
    }

    @Override
    public final Destination getDestination() {
        return this.destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageDestination)) {
            return false;
        }
        // Compares destinations by reference; identical references share a hashCode, so this
        // agrees with hashCode below.
        return this.destination == ((PageDestination) obj).destination;
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(destination=" + this.destination + ")";
    }
}

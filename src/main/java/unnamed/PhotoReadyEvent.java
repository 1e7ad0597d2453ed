/*
 * Event2 value carrying a ProfileMode destination, with equality, hashing and text all derived
 * from that one field.
 */
package unnamed;

public final class PhotoReadyEvent implements Event2 {

    public final ProfileMode destination;

    public PhotoReadyEvent(ProfileMode destination) {
        // getClass() throws NullPointerException on null, so an event can never hold a null
        // destination.
        destination.getClass();
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhotoReadyEvent)) return false;
        PhotoReadyEvent k = (PhotoReadyEvent) obj;
        // == compares references, so two events are equal only when they hold the same ProfileMode
        // instance.
        return destination == k.destination;
    }

    @Override
    public final int hashCode() {
        return destination.hashCode();
    }

    @Override
    public final String toString() {
        return "PhotoReady(destination=" + destination + ")";
    }
}

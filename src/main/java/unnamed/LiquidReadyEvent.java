/*
 * An event carrying a GlassStyle that is both a LiquidEvent and an Event2. The constructor rejects
 * a null style through getClass.
 */
package unnamed;

public final class LiquidReadyEvent implements LiquidEvent, Event2 {
    public final GlassStyle entry;

    public LiquidReadyEvent(GlassStyle entry) {
        entry.getClass();
        this.entry = entry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LiquidReadyEvent)) return false;
        LiquidReadyEvent value = (LiquidReadyEvent) obj;
        // Equality is by style reference, while hashCode uses the style's hashCode. The two stay
        // consistent because the same object always gives the same hash.
        return this.entry == value.entry;
    }

    public final int hashCode() {
        return entry.hashCode();
    }

    public String toString() {
        return "LiquidReady(entry=" + entry + ")";
    }
}

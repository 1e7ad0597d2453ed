/*
 * Mutable holder for a single int location that can be tested for being set and printed for
 * debugging.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int i) {
        this.location = i;
    }

    // Integer.MIN_VALUE marks an unset location.
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Appends the location after Object's default class-and-hash text.
        return TextUtils2.appendIntSuffix(new StringBuilder().append(super.toString()).append("{ location = "), this.location, " }");
    }
}

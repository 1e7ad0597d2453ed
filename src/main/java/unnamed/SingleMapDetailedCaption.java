/*
 * Holds a list of lines with a float size, with equality, hashing and text built from both fields.
 */
package unnamed;

import java.util.List;

public final class SingleMapDetailedCaption {
    public final List lines;
    public final float size;

    public SingleMapDetailedCaption(List list, float f) {
        this.lines = list;
        this.size = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SingleMapDetailedCaption) {
            SingleMapDetailedCaption mapTextLabel = (SingleMapDetailedCaption) other;
            // The lists must be equal element by element in order, and the sizes must match under
            // Float.compare. A null lines field would throw here and in hashCode.
            if (this.lines.equals(mapTextLabel.lines) && Float.compare(this.size, mapTextLabel.size) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Works out to 31 × lines hash + size hash.
        return Float.hashCode(this.size) + (this.lines.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SingleMapDetailedCaption(lines=" + this.lines + ", size=" + this.size + ")";
    }
}

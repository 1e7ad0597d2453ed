/*
 * A Media3 metadata entry carrying a rotation that may only be 0, 90, 180 or 270 degrees; any
 * other value makes the constructor throw IllegalArgumentException.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

public final class Orientation implements Metadata.Entry {
    public final int degrees;

    public Orientation(final int degrees) {
        Assertions.checkArgument(degrees == 0 || degrees == 90 || degrees == 180 || degrees == 270, "Unsupported orientation");
        this.degrees = degrees;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Orientation)) {
            return false;
        }
        final Orientation orientation = (Orientation)o;
        return this.degrees == orientation.degrees;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 90 hashes to 617, which is consistent with
        // equals comparing degrees alone.
        return Integer.hashCode(this.degrees) + 527;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Orientation= ");
        sb.append(this.degrees);
        return sb.toString();
    }
}

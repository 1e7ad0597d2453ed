/*
 * ImageVectorEntry is an immutable value that pairs an ImageVector with an int of flags. Its
 * equality, hashing and text form each cover both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two entries are equal only when the other object is also an ImageVectorEntry with an
        // equal vector and the same flags. A null imageVector makes this call and hashCode throw
        // NullPointerException.
        return (obj instanceof ImageVectorEntry) && this.imageVector.equals(((ImageVectorEntry) obj).imageVector) && this.configFlags == ((ImageVectorEntry) obj).configFlags;
    }

    @Override
    public int hashCode() {
        // For example, a vector that hashes to 2 with flags 5 gives 2 * 31 + 5 = 67.
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    @Override
    public String toString() {
        return TextParts.appendIntAndClose(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}

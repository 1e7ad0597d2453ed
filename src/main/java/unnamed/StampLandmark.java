/*
 * Immutable value that pairs a name with a path and is compared and hashed on both fields.
 */
package unnamed;

public final class StampLandmark {
    public final String name;
    public final String path;

    public StampLandmark(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampLandmark)) {
            return false;
        }
        StampLandmark landmark = (StampLandmark) obj;
        return this.name.equals(landmark.name) && this.path.equals(landmark.path);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * name hash + path hash, built from the same fields as equals, so equal
        // landmarks share a hash code.
        return this.path.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return EaseUtil.concat("LiquidStampLandmark(name=", this.name, ", path=", this.path, ")");
    }
}

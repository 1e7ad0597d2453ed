/*
 * Immutable pair of a first and a last index; equality and the hash depend on both values.
 */
package unnamed;

public final class FootprintPhotoGroup {
    public final int firstIndex;
    public final int lastIndex;

    public FootprintPhotoGroup(int i, int i2) {
        this.firstIndex = i;
        this.lastIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintPhotoGroup)) {
            return false;
        }
        FootprintPhotoGroup footprintPhotoGroup = (FootprintPhotoGroup) obj;
        if (this.firstIndex != footprintPhotoGroup.firstIndex) {
            return false;
        }
        return this.lastIndex == footprintPhotoGroup.lastIndex;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31, so order matters: firstIndex 2 and lastIndex 5 hash to
        // 2*31+5 = 67, while the pair (5, 2) hashes to 5*31+2 = 157.
        return Integer.hashCode(this.lastIndex) + (Integer.hashCode(this.firstIndex) * 31);
    }

    @Override
    public final String toString() {
        return TextUtils2.joinIntPairWithSuffix(this.firstIndex, this.lastIndex, "FootprintPhotoGroup(firstIndex=", ", lastIndex=", ")");
    }
}

/*
 * Holds a start index and a size over source, and checks both after the fields are set.
 */
package unnamed;

public final class SliceRange {
    public final TypedKey2 source;
    public final int startIndex;
    public final int size;

    public SliceRange(int startIndex, int size, TypedKey2 source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) ErrorHelpers.throwIllegalArgument("startIndex should be >= 0");
        // Size must be at least 1, so an empty slice is rejected, while startIndex 0 is allowed.
        if (size <= 0) ErrorHelpers.throwIllegalArgument("size should be > 0");
    }
}

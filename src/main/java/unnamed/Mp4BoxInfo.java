/*
 * Record of one MP4 box: its type string, offset, total size and header size, with equality and
 * hashing over all four fields.
 */
package unnamed;

public final class Mp4BoxInfo {
    public final String type;
    public final int offset;
    public final int size;
    public final int headerSize;

    /**
     * The position argument is stored as offset.
     */
    public Mp4BoxInfo(String type, int position, int size, int headerSize) {
        this.type = type;
        this.offset = position;
        this.size = size;
        this.headerSize = headerSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // type is compared with equals, so it must be non-null; the three ints must match
            // exactly.
            return (other instanceof Mp4BoxInfo) && this.type.equals(((Mp4BoxInfo) other).type) && this.offset == ((Mp4BoxInfo) other).offset && this.size == ((Mp4BoxInfo) other).size && this.headerSize == ((Mp4BoxInfo) other).headerSize;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.headerSize) + TextUtils2.hashInt(this.size, TextUtils2.hashInt(this.offset, this.type.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text form uses a fixed label that differs from the class name.
        return "OplusMp4Box(type=" + this.type + ", offset=" + this.offset + ", size=" + this.size + ", headerSize=" + this.headerSize + ")";
    }
}

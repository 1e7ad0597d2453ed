/*
 * Pairs a byte array with an int offset, both public and fixed at construction.
 */
package unnamed;

public final class ByteChunk2 {
    public final byte[] data;
    public final int offset;

    public ByteChunk2(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}

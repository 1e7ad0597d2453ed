/*
 * Plain holder for one encoded packet: its index, a key-frame marker and the payload bytes.
 */
package unnamed;

public final class EncodedPacket {
    public final int index;
    public final byte[] payload;
    public final boolean keyFrame;

    /**
     * The parameter order differs from the field order, and the payload array is kept by
     * reference, not copied.
     */
    public EncodedPacket(int index, boolean keyFrame, byte[] payload) {
        this.index = index;
        this.payload = payload;
        this.keyFrame = keyFrame;
    }
}

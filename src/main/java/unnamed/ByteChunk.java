/*
 * Holds one chunk of bytes tagged with an integer type; the constructor sets both fields once.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteChunk {
    public final int type;
    public final ByteBuffer data;

    public ByteChunk(int i, ByteBuffer byteBuffer) {
        this.type = i;
        this.data = byteBuffer;
    }
}

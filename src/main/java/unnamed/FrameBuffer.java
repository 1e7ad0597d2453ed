/*
 * Gathers the bytes of one unit into a growing array that starts with the prefix 0, 0, 1: data[2]
 * is set and the first two bytes stay zero. updateState begins collecting only when its argument
 * equals count. appendBytes copies while pending. consume takes the given length off size, ends
 * pending and sets flushed.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.Assertions;

public final class FrameBuffer {
    public Object data;
    public int count;
    public int size;
    public boolean pending;
    public boolean flushed;

    public FrameBuffer(int streamFormat) {
        this.count = streamFormat;
        byte[] data = new byte[131];
        this.data = data;
        data[2] = 1;
    }

    public void appendBytes(byte[] data, int offset, int limit) {
        if (!this.pending) {
            return;
        }
        int readLength = limit - offset;
        byte[] buffer = (byte[]) this.data;
        int length = buffer.length;
        int i = this.size;
        int capacityNeeded = i + readLength;
        // Growth doubles the needed size. With size 130 and 10 new bytes, 140 exceeds 131 and the
        // array becomes 280 long.
        if (length < capacityNeeded) {
            this.data = Arrays.copyOf(buffer, capacityNeeded * 2);
        }
        System.arraycopy(data, offset, (byte[]) this.data, this.size, readLength);
        this.size += readLength;
    }

    public boolean consume(int payloadLength) {
        if (!this.pending) {
            return false;
        }
        this.size -= payloadLength;
        this.pending = false;
        this.flushed = true;
        return true;
    }

    public void addCount(int newCount) {
        // Any positive argument also turns pending on.
        this.pending |= newCount > 0;
        this.count += newCount;
    }

    public void clearFlags() {
        this.pending = false;
        this.flushed = false;
    }

    public void updateState(int streamFormat) {
        boolean z = true;
        // Calling this while pending throws IllegalStateException.
        Assertions.checkState(!this.pending);
        if (streamFormat != this.count) {
            z = false;
        }
        this.pending = z;
        if (this.pending) {
            // Resetting size to 3 keeps the 0, 0, 1 prefix and discards the bytes that followed
            // it.
            this.size = 3;
            this.flushed = false;
        }
    }

}

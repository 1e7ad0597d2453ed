/*
 * Reads single bytes from a fixed window of a RandomAccessFile, with positions counted from
 * offset. Reads go through a 64 KiB buffer that is refilled from the requested position whenever a
 * read falls outside it.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import androidx.collection.internal.RuntimeHelpersKt;

public final class RandomAccessByteReader {
    public final RandomAccessFile file;
    public final long offset;
    public final long length;
    public final byte[] buffer = new byte[65536];
    public int bufferLength;
    public long bufferStart = -1;

    public RandomAccessByteReader(RandomAccessFile file, long offset, long length) {
        this.file = file;
        this.offset = offset;
        this.length = length;
        try {
            // Written as offset > file.length() - length, which cannot overflow for large values.
            // Example: a 100-byte file with offset 90 and length 20 fails, since 90 > 80.
            if (offset < 0 || length < 0 || offset > file.length() - length) {
                RuntimeHelpersKt.throwIllegalArgumentException("Failed requirement.");
                throw null;
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final byte readByte(long position) {
        if (position < 0 || position >= length) {
            RuntimeHelpersKt.throwIllegalArgumentException("Failed requirement.");
            return 0;
        }

        if (position < this.bufferStart || position - this.bufferStart >= this.bufferLength) {
            this.bufferStart = position;
            // Example: with length 100000, a read at position 70000 loads 30000 bytes, the rest of
            // the window. The initial bufferStart of -1 with bufferLength 0 forces a load on the
            // first read.
            this.bufferLength = (int) Math.min(this.buffer.length, length - position);

            try {
                this.file.seek(this.offset + position);
                this.file.readFully(this.buffer, 0, this.bufferLength);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        return this.buffer[(int) (position - this.bufferStart)];
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

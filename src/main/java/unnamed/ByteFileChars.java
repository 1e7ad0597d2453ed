// ByteFileChars: a file read as text with one char per byte (ISO-8859-1), through a 64 KiB window, so char offsets are file offsets.
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class ByteFileChars {
    public final RandomAccessFile raf;
    public final int length;
    public final byte[] window = new byte[65536];
    public int windowStart;
    public int windowLength;

    public ByteFileChars(RandomAccessFile raf, int length) {
        this.raf = raf;
        this.length = length;
    }

    public final char charAt(int index) throws IOException {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + " length " + this.length);
        }
        if (index < this.windowStart || index >= this.windowStart + this.windowLength) {
            int count = Math.min(this.window.length, this.length - index);
            this.raf.seek(index);
            this.raf.readFully(this.window, 0, count);
            this.windowStart = index;
            this.windowLength = count;
        }
        return (char) (this.window[index - this.windowStart] & 0xFF);
    }
}

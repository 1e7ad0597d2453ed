// FileSearch: finds a byte pattern inside a range of a file (the XMP header inside a JPEG APP1 segment).
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSearch {
    private FileSearch() {
    }

    /** Position of the first match of pattern that lies wholly within [start, end), or -1. */
    public static long indexOf(RandomAccessFile file, byte[] pattern, long start, long end) throws IOException {
        long limit = Math.min(end, file.length());
        if (pattern.length == 0) {
            return start <= limit ? start : -1L;
        }
        byte[] buffer = new byte[Math.max(65536, pattern.length)];
        long chunkStart = Math.max(start, 0L);
        while (chunkStart + pattern.length <= limit) {
            int length = (int) Math.min(buffer.length, limit - chunkStart);
            file.seek(chunkStart);
            file.readFully(buffer, 0, length);
            for (int i = 0; i + pattern.length <= length; i++) {
                int j = 0;
                while (j < pattern.length && buffer[i + j] == pattern[j]) {
                    j++;
                }
                if (j == pattern.length) {
                    return chunkStart + i;
                }
            }
            if (chunkStart + length >= limit) {
                break;
            }
            chunkStart += length - pattern.length + 1;
        }
        return -1L;
    }
}

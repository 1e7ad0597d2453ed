package unnamed;

import java.util.ArrayList;

/** The JPEG segment layout that MediaStructureParser reports. */
public final class MediaScanUtils {

    /** The segments from SOI up to and including SOS, the SOS offset, the scan data start and the EOI offset; null when the bytes are no complete JPEG. */
    public static StructuredJpeg parseSegments(byte[] jpeg) {
        int n = jpeg.length;
        if (n < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) return null;
        ArrayList segments = new ArrayList<>();
        int pos = 2;
        while (pos + 4 <= n) {
            if ((jpeg[pos] & 0xFF) != 0xFF) return null;
            int marker = jpeg[pos + 1] & 0xFF;
            if (marker == 0xFF) {
                pos++;
                continue;
            }
            int length = ((jpeg[pos + 2] & 0xFF) << 8) | (jpeg[pos + 3] & 0xFF);
            if (length < 2 || pos + 2 + length > n) return null;
            int end = pos + 2 + length;
            segments.add(new MarkerSpec(marker, pos, end));
            if (marker == 0xDA) {
                // The entropy-coded data ends at the first marker that is neither a stuffed zero nor a restart marker.
                int scan = end;
                while (scan + 1 < n) {
                    if ((jpeg[scan] & 0xFF) == 0xFF) {
                        int next = jpeg[scan + 1] & 0xFF;
                        if (next == 0xD9) return new StructuredJpeg(segments, pos, end, scan);
                        if (next != 0x00 && (next < 0xD0 || next > 0xD7) && next != 0xFF) {
                            if (scan + 4 > n) return null;
                            int segLength = ((jpeg[scan + 2] & 0xFF) << 8) | (jpeg[scan + 3] & 0xFF);
                            if (segLength < 2 || scan + 2 + segLength > n) return null;
                            scan += 2 + segLength;
                            continue;
                        }
                    }
                    scan++;
                }
                return null;
            }
            pos = end;
        }
        return null;
    }
}

/*
 * Holds a JPEG's list of segments and three int positions named for the start of scan, its data
 * and the end-of-image marker. Equality, hashing and text output cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class StructuredJpeg {
    public final ArrayList segments;
    public final int sosStart;
    public final int scanDataStart;

    public final int eoi;


    public StructuredJpeg(ArrayList segments, int sosStart, int scanDataStart, int eoi) {
        this.segments = segments;
        this.sosStart = sosStart;
        this.scanDataStart = scanDataStart;
        this.eoi = eoi;
    }

    /**
     * Equal for the same reference, or for another StructuredJpeg whose segment list is
     * element-wise equal and whose three positions all match. Any other type, including null,
     * gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StructuredJpeg) {
                StructuredJpeg structuredJpeg = (StructuredJpeg) obj;
                if (this.segments.equals(structuredJpeg.segments)) {
                    if (this.sosStart == structuredJpeg.sosStart) {
                        if (this.scanDataStart == structuredJpeg.scanDataStart) {
                            if (this.eoi == structuredJpeg.eoi) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Seeds the hash with the segment list's hash times 31, folds in sosStart and then
     * scanDataStart through TextUtils2.hashInt, and adds eoi, so it reads exactly the fields that
     * equals compares.
     */
    public final int hashCode() {
        int i = this.segments.hashCode() * 31;
        return Integer.hashCode(this.eoi) + TextUtils2.hashInt(this.scanDataStart, TextUtils2.hashInt(this.sosStart, i, 31), 31);
    }

    public final String toString() {
        return "StructuredJpeg(segments=" + this.segments + ", sosStart=" + this.sosStart + ", scanDataStart=" + this.scanDataStart + ", eoi=" + this.eoi + ")";
    }
}

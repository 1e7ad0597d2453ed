/*
 * Describes one paragraph's share of a larger text layout: its character range, its line range and
 * its vertical span. The methods convert between the whole layout's coordinates and this
 * paragraph's coordinates. Rectangles are shifted down or up by top, packed ranges are moved by
 * startIndex, and offsets are clamped into the paragraph. The text form labels it ParagraphInfo.
 */
package unnamed;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.geometry.Rect;

import kotlin.ranges.RangesKt;
public final class TextRun {
    public final float bottom;
    public final int endIndex;
    public final int endLineIndex;
    public final AndroidParagraph paragraph;
    public final float top;
    public final int startIndex;
    public final int startLineIndex;

    public TextRun(AndroidParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Rect translateByTop(Rect imageHandle) {
        // Packs the offset with x (0f) in the high 32 bits and y = top in the low 32 bits; with
        // top = 120, a rect at y 0..10 becomes y 120..130.
        return imageHandle.translate((Float.floatToRawIntBits(this.top) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32));
    }

    public final long offsetByStartIndex(long range, boolean preserveEmpty) {
        // With preserveEmpty set, the EMPTY sentinel is returned unshifted instead of being moved
        // like a real range.
        if (preserveEmpty && PackedRange.isSame(range, PackedRange.EMPTY)) {
            return PackedRange.EMPTY;
        }
        int marker = PackedRange.MARKER;
        // Start is read from the high 32 bits and end from the low 32 bits, and each is shifted by
        // startIndex; range (2, 5) with startIndex 10 becomes (12, 15).
        return RangePacker.pack(((int) (range >> 32)) + this.startIndex, ((int) (range & 4294967295L)) + this.startIndex);
    }

    public final Rect translateByNegativeTop(Rect imageHandle) {
        // The inverse of translateByTop: moves the rect up by top.
        return imageHandle.translate((Float.floatToRawIntBits(-this.top) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32));
    }

    public final int toLocalLineIndex(int offset) {
        int start = this.startIndex;
        // Clamps into the run's range and then makes the result relative to it; with start 10 and
        // end 20, offset 25 gives 10, offset 3 gives 0 and 14 gives 4.
        return RangesKt.coerceIn(offset, start, this.endIndex) - start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextRun) {
                TextRun textRun = (TextRun) obj;
                // The paragraph is compared by reference, not with equals.
                if (this.paragraph != textRun.paragraph) {
                    return false;
                }
                // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ.
                if (this.startIndex != textRun.startIndex || this.endIndex != textRun.endIndex || this.startLineIndex != textRun.startLineIndex || this.endLineIndex != textRun.endLineIndex || Float.compare(this.top, textRun.top) != 0 || Float.compare(this.bottom, textRun.bottom) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares.
        return Float.hashCode(this.bottom) + TextUtils2.hashFloat(this.top, TextUtils2.hashInt(this.endLineIndex, TextUtils2.hashInt(this.startLineIndex, TextUtils2.hashInt(this.endIndex, TextUtils2.hashInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return EaseUtil.appendFloatAndClose(sb, this.bottom, ')');
    }
}

/*
 * Wraps a MeasureResult, delegating size, alignment lines, placeholder and placement to it, and
 * carries the lines and layout data needed to shift them. shiftLines tries to move all visible
 * lines by an offset without remeasuring. It returns null when the move can't be done in place;
 * otherwise it mutates the line positions and returns a new ParagraphLayout sharing the same list.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ParagraphLayout implements MeasureResult {
    public final ChildLayoutPlan layoutInput;
    public final int startOffset;
    public final boolean hasPrevious;
    public final float indent;
    public final MeasureResult source;
    public final float extraSpace;
    public final boolean wrapped;
    public final CoroutineScope textStyle;
    public final Density density;
    public final int maxLines;
    public final Function1 measurer;
    public final Function1 placer;
    public final List lines;
    public final int width;
    public final int height;
    public final int overflow;
    public final Orientation2 textMeasureScope;
    public final int firstLine;
    public final int lastLine;

    public ParagraphLayout(ChildLayoutPlan childLayoutPlan, int i, boolean z, float f, MeasureResult measureResult, float f2, boolean z2, CoroutineScope coroutineScope, Density installRequest, int i2, Function1 transform, Function1 transform2, List list, int i3, int i4, int i5, Orientation2 orientation2, int i6, int i7) {
        this.layoutInput = childLayoutPlan;
        this.startOffset = i;
        this.hasPrevious = z;
        this.indent = f;
        this.source = measureResult;
        this.extraSpace = f2;
        this.wrapped = z2;
        this.textStyle = coroutineScope;
        this.density = installRequest;
        this.maxLines = i2;
        this.measurer = transform;
        this.placer = transform2;
        this.lines = list;
        this.width = i3;
        this.height = i4;
        this.overflow = i5;
        this.textMeasureScope = orientation2;
        this.firstLine = i6;
        this.lastLine = i7;
    }

    @Override // unnamed.MeasureResult
    public final void place() {
        this.source.place();
    }

    @Override // unnamed.MeasureResult
    public final Map getAlignmentLines() {
        return this.source.getAlignmentLines();
    }

    @Override // unnamed.MeasureResult
    public final int getWidth() {
        return this.source.getWidth();
    }

    @Override // unnamed.MeasureResult
    public final Function1 getPlaceholder() {
        return this.source.getPlaceholder();
    }

    @Override // unnamed.MeasureResult
    public final int getHeight() {
        return this.source.getHeight();
    }

    /**
     * Returns null for wrapped layouts, an empty line list, a null layoutInput, a new startOffset
     * outside [0, totalSize), or a hidden first or last line.
     */
    public final ParagraphLayout shiftLines(int pos, boolean z) {
        if (this.wrapped) return null;
        List list = this.lines;
        if (list.isEmpty()) return null;
        ChildLayoutPlan childLayoutPlan = this.layoutInput;
        if (childLayoutPlan == null) return null;
        int i = childLayoutPlan.totalSize;
        // Example: startOffset 10, pos 4 and totalSize 50 give a new startOffset of 6, inside the
        // valid range.
        int i2 = this.startOffset - pos;
        if (!(i2 >= 0 && i2 < i)) return null;
        MeasuredItem observer = (MeasuredItem) CollectionsKt.first(list);
        MeasuredItem observer2 = (MeasuredItem) CollectionsKt.last(list);
        if (observer.hidden || observer2.hidden) return null;
        Orientation2 orientation2 = this.textMeasureScope;
        // The shift must fit strictly within the slack. With pos 4, width 100, height 120 and
        // main-axis sizes 20 and 90 for the first and last lines, min(80, 30) = 30 > 4, so the
        // shift proceeds. A negative pos is checked against the overhang instead.
        if (pos < 0) {
            if (Math.min((TextUtils2.getMainAxisSize(observer, orientation2) + observer.size) - this.width, (TextUtils2.getMainAxisSize(observer2, orientation2) + observer2.size) - this.height) <= (-pos)) return null;
        } else if (Math.min(this.width - TextUtils2.getMainAxisSize(observer, orientation2), this.height - TextUtils2.getMainAxisSize(observer2, orientation2)) <= pos) return null;
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            MeasuredItem observer3 = (MeasuredItem) list.get(i4);
            observer3.getClass();
            if (!observer3.hidden) {
                long j = observer3.position;
                int i5 = (int) (j >> 32);
                // Only the low 32 bits of the packed position move, so a line at 20 goes to 24
                // with pos 4; the high half is kept.
                int i6 = ((int) (j & 4294967295L)) + pos;
                observer3.position = (((long) i6) & 4294967295L) | (((long) i5) << 32);
                // When z is set, each child index of the line is passed to placer.placeChild along
                // with the line's startIndex.
                if (z) {
                    int size2 = observer3.items.size();
                    for (int j2 = 0; j2 < size2; j2++) {
                        observer3.placer.placeChild(j2, observer3.startIndex);
                    }
                }
            }
        }
        // hasPrevious is sticky: once true it stays true, and otherwise it becomes true only for a
        // positive shift.
        boolean z2 = this.hasPrevious;
        if (true ^ z2) {
            z2 = pos > 0;
        }
        // indent records this shift, and the new layout shares the same, already mutated, lines
        // list.
        return new ParagraphLayout(this.layoutInput, i2, z2, pos, this.source, this.extraSpace, this.wrapped, this.textStyle, this.density, this.maxLines, this.measurer, this.placer, this.lines, this.width, this.height, this.overflow, orientation2, this.firstLine, this.lastLine);
    }

    public final long getPackedSize() {
        MeasureResult measureResult = this.source;
        // Height goes in the high 32 bits and width in the low 32, with width masked to avoid sign
        // extension; both come from the wrapped result, not the width and height fields.
        return (4294967295L & measureResult.getWidth()) | (((long) measureResult.getHeight()) << 32);
    }
}

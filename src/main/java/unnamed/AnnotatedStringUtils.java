/*
 * Cuts the annotation ranges of an AnnotatedString down to the character window [start, end) and
 * shifts the kept ranges so their offsets count from the window's start. A predicate can be
 * supplied to keep only ranges whose item it accepts. filterSpans makes the selection and asks
 * overlaps whether each range touches the window.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class AnnotatedStringUtils {
    public static final AnnotatedString EMPTY_TEXT = new AnnotatedString("", CollectionsKt.emptyList());

    public static final List filterSpans(AnnotatedString annotatedText, int start, int end, ProfileActionHandler paragraphStyle) {
        // An empty window yields null rather than an empty list, and so does a string without
        // annotations.
        if (start == end) {
            return null;
        }
        List list = annotatedText.getAnnotations$ui_text();
        if (list == null) {
            return null;
        }
        // When the window covers the whole text, nothing needs clipping or shifting, so the list
        // is returned as is or only filtered.
        if (start == 0 && end >= annotatedText.getText().length()) {
            if (paragraphStyle == null) {
                return list;
            }
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                if (((Boolean) paragraphStyle.invoke(((AnnotatedString.Range) obj).getItem())).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(list.size());
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            AnnotatedString.Range range2 = (AnnotatedString.Range) list.get(index);
            if ((!(paragraphStyle != null) || ((Boolean) paragraphStyle.invoke(range2.getItem())).booleanValue()) && overlaps(start, end, range2.getStart(), range2.getEnd())) {
                AnnotatedString.Annotation item = (AnnotatedString.Annotation) range2.getItem();
                // Both ends are clamped into the window and then re-based, so a range 2..8 in
                // window 5..10 becomes 0..3.
                arrayList2.add(new AnnotatedString.Range(item, RangesKt.coerceIn(range2.getStart(), start, end) - start, RangesKt.coerceIn(range2.getEnd(), start, end) - start, range2.getTag()));
            }
        }
        return arrayList2;
    }

    public static final boolean overlaps(int start, int end, int spanStart, int spanEnd) {
        // True when the half-open intervals share a character, or when either one is empty and
        // both start at the same offset; overlaps(3, 3, 3, 7) is true, overlaps(0, 3, 3, 5) is
        // false.
        return (start < spanEnd & spanStart < end) | ((start == end) | (spanStart == spanEnd)) & (start == spanStart);
    }
}

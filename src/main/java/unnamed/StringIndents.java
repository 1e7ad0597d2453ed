/*
 * Kotlin-style trimIndent and trimMargin for Java callers. Both split the text into lines, drop
 * the first and the last line when it is blank, transform each remaining line, and join the result
 * with "\n" into a builder sized to the input length. trimIndent removes the smallest
 * leading-whitespace width found among non-blank lines; trimMargin removes leading whitespace
 * together with a "|" that follows it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

public abstract class StringIndents {
    /**
     * The indent is the minimum over all non-blank lines. For example, lines indented 4 and 2 both
     * lose 2 characters.
     */
    public static String trimIndent(String text) {
        List lines = StringsKt.lines(text);
        ArrayList arrayList = new ArrayList();
        Iterator itIterator = lines.iterator();
        while (itIterator.hasNext()) {
            Object next = itIterator.next();
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        // Each non-blank line contributes the index of its first non-whitespace character; the
        // length fallback applies only to an all-whitespace line, which the filter above already
        // removed.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String string = (String) it.next();
            int length = string.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(string.charAt(i))) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                length = i;
            }
            arrayList2.add(Integer.valueOf(length));
        }
        // With no non-blank lines the indent is 0; for "  \n " both lines are first or last and
        // blank, so the result is an empty string.
        Integer num = arrayList2.isEmpty() ? null : (Integer) Collections.min(arrayList2);
        int iIntValue = num != null ? num.intValue() : 0;
        int length2 = text.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        int i2 = 0;
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = lines.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            int nextIndex = i2 + 1;
            // Guards the running index against int overflow, as Kotlin's indexed iteration does.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String strIndentLine = (String) next2;
            // A blank middle line is kept and passed to drop, which shortens it or empties it;
            // with indent 2, "    " becomes "  ", and drop returns an empty string when the count
            // exceeds the length.
            if ((i2 == 0 || i2 == lastIndex) && StringsKt.isBlank(strIndentLine)) {
                strIndentLine = null;
            } else {
                strIndentLine = StringsKt.drop(strIndentLine, iIntValue);
            }
            if (strIndentLine != null) {
                arrayList3.add(strIndentLine);
            }
            i2 = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length2);
        // The remaining lines are joined by CollectionsKt.joinTo with "\n" and the default prefix,
        // postfix and limit.
        CollectionsKt.joinTo(arrayList3, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }

    public static String trimMargin(String text) {
        if (!StringsKt.isBlank("|")) {
            List lines = StringsKt.lines(text);
            int length = text.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            int i = 0;
            ArrayList arrayList = new ArrayList();
            Iterator itIterator = lines.iterator();
            while (itIterator.hasNext()) {
                Object next = itIterator.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String strIndentLine = (String) next;
                // Same first-and-last blank-line rule as trimIndent.
                if ((i == 0 || i == lastIndex) && StringsKt.isBlank(strIndentLine)) {
                    strIndentLine = null;
                } else {
                    int length2 = strIndentLine.length();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            i2 = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(strIndentLine.charAt(i2))) {
                            break;
                        }
                        i2++;
                    }
                    String stripped;
                    // Only whitespace may come before the bar: for "  |ab" the scan stops at 2,
                    // the bar matches there and "ab" remains; "x|ab" or an all-whitespace middle
                    // line has no match and is kept as it was.
                    if (i2 != -1 && StringsKt.startsWith(strIndentLine, "|", i2, false)) {
                        stripped = strIndentLine.substring("|".length() + i2);
                    } else {
                        stripped = null;
                    }
                    if (stripped != null) {
                        strIndentLine = stripped;
                    }
                }
                if (strIndentLine != null) {
                    arrayList.add(strIndentLine);
                }
                i = nextIndex;
            }
            // The input length is an upper bound, since each kept line is shortened or left
            // unchanged.
            StringBuilder sb = new StringBuilder(length);
            CollectionsKt.joinTo(arrayList, sb, "\n", "", "", -1, "...", null);
            return sb.toString();
        }
        Logger2.requireFailed("marginPrefix must be non-blank string.");
        return null;
    }
}

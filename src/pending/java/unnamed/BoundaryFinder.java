/*
 * Finds the text range that follows or precedes an offset, in one of three modes chosen by kind:
 * break-iterator units, words, or layout lines. getFollowingRange and getPrecedingRange share the
 * iterator field, which holds a BreakIterator in the unit and word modes and a TextLayoutResult in
 * line mode. Both methods read the text through getText and return bounds through makeRange, or
 * null when no range exists. Line mode turns a line index into its first or last offset with
 * resolveLineBoundary, and word mode tests letter-or-digit edges with isWordChar and isWordEnd.
 * setText stores the text and hands it to the BreakIterator, so the iterator must be assigned
 * before setText is called.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import java.text.BreakIterator;
import kotlin.jvm.internal.Intrinsics;

public final class BoundaryFinder extends BoundaryFinderBase {
    public static BoundaryFinder rtlFinder = null;
    public static BoundaryFinder ltrFinder = null;
    public static BoundaryFinder wordEndFinder = null;
    /**
     * Direction keys for resolveLineBoundary: on a left-to-right paragraph rtlDirection yields a
     * line's first offset and ltrDirection its last, and on a right-to-left paragraph the two
     * swap.
     */
    public static final ResolvedTextDirection rtlDirection = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection ltrDirection = ResolvedTextDirection.Ltr;
    /**
     * Declared as Object because it holds a BreakIterator in the unit and word modes and a
     * TextLayoutResult in line mode; every read casts it and raises the uninitialized-property
     * exception when it is null.
     */
    public Object iterator;
    public final int kind;

    /**
     * kind 0 steps by the iterator's own boundaries, kind 1 by words, and any other value by
     * layout lines.
     */
    public BoundaryFinder(int i) {
        super();
        this.kind = i;
    }

    /**
     * Returns the first range that starts at or after offset i, or null when the text is empty, i
     * is at or past the end, or no boundary follows; in the unit and word modes a negative i is
     * clamped to 0.
     */
    @Override
    public final int[] getFollowingRange(int i) {
        BreakIterator breakIterator;
        int i2 = this.kind;
        if (i2 == 0) {
            int length = getText().length();
            if (length > 0 && i < length) {
                if (i < 0) {
                    i = 0;
                }
                // Moves forward until the offset sits on a boundary, so the range never starts
                // mid-unit.
                while (true) {
                    breakIterator = (BreakIterator) this.iterator;
                    if (breakIterator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    if (breakIterator.isBoundary(i)) {
                        break;
                    }
                    BreakIterator breakIterator2 = (BreakIterator) this.iterator;
                    if (breakIterator2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    // following gives -1 once no boundary lies after i, which ends the search with
                    // null.
                    i = breakIterator2.following(i);
                    if (i == -1) {
                        return null;
                    }
                }
                BreakIterator breakIterator3 = (BreakIterator) this.iterator;
                if (breakIterator3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                // Example with a character iterator over "abc" and i = 1: 1 is already a boundary
                // and following gives 2, so makeRange(1, 2) is returned.
                int following2 = breakIterator3.following(i);
                if (following2 == -1) {
                    return null;
                }
                return makeRange(i, following2);
            }
            return null;
        }
        // Line mode: the iterator field holds a LayoutResult here, not a BreakIterator.
        if (i2 != 1) {
            if (getText().length() <= 0 || i >= getText().length()) {
                return null;
            }
            TextLayoutResult layoutResult = (TextLayoutResult) this.iterator;
            ResolvedTextDirection layoutDirection = rtlDirection;
            int lineOf;
            // A negative offset takes the line holding offset 0 as it is, without the step to the
            // next line.
            if (i < 0) {
                if (layoutResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                lineOf = layoutResult.getMultiParagraph().getLineForOffset(0);
            } else {
                if (layoutResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                lineOf = layoutResult.getMultiParagraph().getLineForOffset(i);
                // An offset that is not at its line's start belongs to that line already, so the
                // next line is taken.
                if (resolveLineBoundary(lineOf, layoutDirection) != i) {
                    lineOf++;
                }
            }
            TextLayoutResult layoutResult3 = (TextLayoutResult) this.iterator;
            if (layoutResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // Stepping past the last line leaves nothing to return.
            if (lineOf >= layoutResult3.getMultiParagraph().getLineCount()) {
                return null;
            }
            // The end boundary is exclusive, hence the +1 on the last offset of the line.
            return makeRange(resolveLineBoundary(lineOf, layoutDirection), resolveLineBoundary(lineOf, ltrDirection) + 1);
        }
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        while (true) {
            // Only a letter or digit can start a word; the range is returned only if the next
            // boundary actually ends a word.
            if (isWordChar(i) || (isWordChar(i) && (i == 0 || !isWordChar(i - 1)))) {
                BreakIterator breakIterator4 = (BreakIterator) this.iterator;
                if (breakIterator4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                // Example with a word iterator over "hi there": i = 3 is the 't', following gives
                // 8, the end of the text, and isWordEnd(8) holds, so makeRange(3, 8) results; when
                // the next boundary does not end a word, null is returned and no further boundary
                // is tried.
                int following3 = breakIterator4.following(i);
                if (following3 != -1 && isWordEnd(following3)) {
                    return makeRange(i, following3);
                }
                return null;
            }
            BreakIterator breakIterator6 = (BreakIterator) this.iterator;
            if (breakIterator6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            // Offsets that cannot start a word are skipped boundary by boundary; from i = 2, the
            // space in "hi there", the next boundary 3 is tried.
            i = breakIterator6.following(i);
            if (i == -1) {
                return null;
            }
        }
    }

    /**
     * Mirrors getFollowingRange backward: returns the last range that ends at or before offset i,
     * or null when the text is empty, i is 0 or less, or no boundary precedes; an i past the end
     * is clamped to the text length.
     */
    @Override
    public final int[] getPrecedingRange(int i) {
        BreakIterator breakIterator;
        int i2 = this.kind;
        if (i2 == 0) {
            int length = getText().length();
            if (length <= 0 || i <= 0) {
                return null;
            }
            if (i > length) {
                i = length;
            }
            while (true) {
                breakIterator = (BreakIterator) this.iterator;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                if (breakIterator.isBoundary(i)) {
                    break;
                }
                BreakIterator breakIterator2 = (BreakIterator) this.iterator;
                if (breakIterator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                i = breakIterator2.preceding(i);
                if (i == -1) {
                    return null;
                }
            }
            BreakIterator breakIterator3 = (BreakIterator) this.iterator;
            if (breakIterator3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            // Example with a character iterator over "abc" and i = 3: 3 is a boundary and
            // preceding gives 2, so makeRange(2, 3) is returned.
            int preceding3 = breakIterator3.preceding(i);
            if (preceding3 == -1) {
                return null;
            }
            return makeRange(preceding3, i);
        }
        if (i2 != 1) {
            if (getText().length() <= 0 || i <= 0) {
                return null;
            }
            int length2 = getText().length();
            TextLayoutResult layoutResult = (TextLayoutResult) this.iterator;
            ResolvedTextDirection layoutDirection = ltrDirection;
            int lineOf;
            // An offset past the end takes the line holding the text's end, with no step back.
            if (i > length2) {
                if (layoutResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                lineOf = layoutResult.getMultiParagraph().getLineForOffset(getText().length());
            } else {
                if (layoutResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                lineOf = layoutResult.getMultiParagraph().getLineForOffset(i);
                // Unless the offset sits just past its line's end, the line before it is taken.
                if (resolveLineBoundary(lineOf, layoutDirection) + 1 != i) {
                    lineOf--;
                }
            }
            // Stepping back from the first line leaves nothing to return.
            if (lineOf < 0) {
                return null;
            }
            return makeRange(resolveLineBoundary(lineOf, rtlDirection), resolveLineBoundary(lineOf, layoutDirection) + 1);
        }
        int length3 = getText().length();
        if (length3 <= 0 || i <= 0) {
            return null;
        }
        if (i > length3) {
            i = length3;
        }
        while (true) {
            // Walks back until the offset ends a word, or the character before it is a letter or
            // digit.
            if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                BreakIterator breakIterator4 = (BreakIterator) this.iterator;
                if (breakIterator4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                // Example with a word iterator over "hi there": i = 8 follows the letter 'e', and
                // preceding gives 3, the 't' with a space before it, so makeRange(3, 8) results;
                // from i = 3 the loop first steps back to 2 and then returns makeRange(0, 2).
                int preceding = breakIterator4.preceding(i);
                // The preceding boundary must begin a word, which means a letter or digit with
                // none before it.
                if (preceding != -1 && isWordChar(preceding) && (preceding == 0 || !isWordChar(preceding - 1))) {
                    return makeRange(preceding, i);
                }
                return null;
            }
            BreakIterator breakIterator5 = (BreakIterator) this.iterator;
            if (breakIterator5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            i = breakIterator5.preceding(i);
            if (i == -1) {
                return null;
            }
        }
    }

    /**
     * Gives the first or last offset of a line, depending on whether the requested direction
     * matches the line's direction.
     */
    public int resolveLineBoundary(int i, ResolvedTextDirection layoutDirection) {
        TextLayoutResult layoutResult = (TextLayoutResult) this.iterator;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // i is a line index; lineOf holds that line's first offset, where the paragraph direction
        // is read.
        int lineOf = layoutResult.getLineStart(i);
        TextLayoutResult layoutResult2 = (TextLayoutResult) this.iterator;
        if (layoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        } else if (layoutDirection != layoutResult2.getParagraphDirection(lineOf)) {
            TextLayoutResult layoutResult3 = (TextLayoutResult) this.iterator;
            if (layoutResult3 != null) {
                return layoutResult3.getLineStart(i);
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        } else {
            TextLayoutResult layoutResult4 = (TextLayoutResult) this.iterator;
            if (layoutResult4 != null) {
                // getLineEnd with visibleEnd false is exclusive and counts trailing whitespace
                // into the line, so subtracting 1 gives the line's last offset; for a line
                // spanning 5 to 9, getLineEnd is 10 and 9 is returned.
                return layoutResult4.getMultiParagraph().getLineEnd(i, false) - 1;
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
    }

    /**
     * Both branches do the same thing; the iterator must already be set or this fails.
     */
    public void setText(String str) {
        // text is assigned before the iterator is checked, so it is updated even when the
        // missing-iterator exception follows.
        switch (this.kind) {
            case 0:
                this.text = str;
                BreakIterator breakIterator = (BreakIterator) this.iterator;
                if (breakIterator != null) {
                    breakIterator.setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
            default:
                this.text = str;
                BreakIterator breakIterator2 = (BreakIterator) this.iterator;
                if (breakIterator2 != null) {
                    breakIterator2.setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
        }
    }

    public boolean isWordEnd(int i) {
        // True when the character before i is a letter or digit and the character at i is not, or
        // i is the end of the text.
        return i > 0 && isWordChar(i + (-1)) && (i == getText().length() || !isWordChar(i));
    }

    /**
     * Offsets outside the text count as non-word characters, so edge checks need no separate
     * bounds test.
     */
    public boolean isWordChar(int i) {
        if (i < 0 || i >= getText().length()) {
            return false;
        }
        // codePointAt reads a whole surrogate pair when i is at its first half; an offset at the
        // second half alone reads a surrogate, which is not a letter or digit.
        return Character.isLetterOrDigit(getText().codePointAt(i));
    }
}

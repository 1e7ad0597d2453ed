/*
 * Immutable pair of text indents, one for the first line and one for the remaining lines, each
 * stored as a packed TextUnit long; NONE uses 0 sp for both.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.unit.TextUnitType;
public final class TextIndent {
    public static final TextIndent NONE;
    public final long firstLine;
    public final long restLine;

    static {
        NONE = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
    }

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextIndent) {
            TextIndent textIndent = (TextIndent) obj;
            // Both indents are compared through TextUnitUtils.equalUnits rather than by raw long
            // equality.
            if (TextUnitUtils.equalUnits(this.firstLine, textIndent.firstLine) && TextUnitUtils.equalUnits(this.restLine, textIndent.restLine)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextUnitType[] textUnitTypeArr = TextUnitUtils.TYPES;
        // The hash mixes the raw packed bits as 31 * hash(firstLine) + hash(restLine).
        int hashCode = Long.hashCode(this.firstLine) * 31;
        return Long.hashCode(this.restLine) + hashCode;
    }

    @Override
    public final String toString() {
        // Both values are printed through TextUnitUtils.format inside a TextIndent(firstLine=...,
        // restLine=...) form.
        return "TextIndent(firstLine=" + TextUnitUtils.format(this.firstLine) + ", restLine=" + TextUnitUtils.format(this.restLine) + ')';
    }
}

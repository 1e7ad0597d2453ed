/*
 * Immutable record of one candidate: a start and end range, a parsed long value, the matched text,
 * a leading padding count and a ContentType mode. Equality, hashing and toString each cover the
 * same six fields, so candidates with equal range, value, text, padding and mode collapse to one
 * entry in sets and maps.
 */
package unnamed;

public final class AsciiSizeCandidate {
    public final long end;
    public final int leadingPadding;
    public final long start;
    public final String text;
    public final ContentType valueMode;
    public final long value;

    public AsciiSizeCandidate(long start, long end, long value, String text, int leadingPadding, ContentType valueMode) {
        this.start = start;
        this.end = end;
        this.value = value;
        this.text = text;
        this.leadingPadding = leadingPadding;
        this.valueMode = valueMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AsciiSizeCandidate) {
            AsciiSizeCandidate other = (AsciiSizeCandidate) obj;
            // text is dereferenced with no null check, so comparing two candidates where this one
            // has null text throws NullPointerException; valueMode is compared by identity.
            if (this.start == other.start && this.end == other.end && this.value == other.value && this.text.equals(other.text) && this.leadingPadding == other.leadingPadding && this.valueMode == other.valueMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, value, text and leadingPadding through the shared helpers with
        // multiplier 31, then adds valueMode's hash, so it depends on exactly the fields equals
        // compares.
        return this.valueMode.hashCode() + TextUtils2.hashInt(this.leadingPadding, HashCombiner.hashString(TextUtils2.hashLong(TextUtils2.hashLong(Long.hashCode(this.start) * 31, 31, this.end), 31, this.value), 31, this.text), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.startLong("OplusAsciiSizeCandidate(start=", this.start, ", end=");
        builder.append(this.end);
        HashCombiner.appendLong(builder, ", value=", this.value, ", text=");
        builder.append(this.text);
        builder.append(", leadingPadding=");
        builder.append(this.leadingPadding);
        builder.append(", valueMode=");
        builder.append(this.valueMode);
        builder.append(")");
        return builder.toString();
    }
}

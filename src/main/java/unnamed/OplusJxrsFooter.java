/*
 * Immutable value holder for four values: length, lengthOffset, the littleEndian flag and
 * tableDelta. equals, hashCode and toString each cover every field.
 */
package unnamed;

public final class OplusJxrsFooter {
    public final long length;

    public final int lengthOffset;

    public final boolean littleEndian;

    public final long tableDelta;

    /**
     * The constructor takes lengthOffset before length, the reverse of the field order, so
     * positional callers must pass the offset first.
     */
    public OplusJxrsFooter(int lengthOffset, long length, long tableDelta, boolean littleEndian) {
        this.length = length;
        this.lengthOffset = lengthOffset;
        this.littleEndian = littleEndian;
        this.tableDelta = tableDelta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OplusJxrsFooter)) {
            return false;
        }
        OplusJxrsFooter other = (OplusJxrsFooter) obj;
        if (this.length != other.length) {
            return false;
        }
        if (this.lengthOffset != other.lengthOffset) {
            return false;
        }
        if (this.littleEndian != other.littleEndian) {
            return false;
        }
        return this.tableDelta == other.tableDelta;
    }

    @Override
    public final int hashCode() {
        // Folds in length, then lengthOffset, then littleEndian through the helpers, and adds
        // tableDelta's hash last. Changing that order changes every hash value, though equality is
        // unaffected.
        return Long.hashCode(this.tableDelta) + HashCombiner.combineBoolean(TextUtils2.hashInt(this.lengthOffset, Long.hashCode(this.length) * 31, 31), 31, this.littleEndian);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OplusJxrsFooter(length=");
        sb.append(this.length);
        sb.append(", lengthOffset=");
        sb.append(this.lengthOffset);
        sb.append(", littleEndian=");
        sb.append(this.littleEndian);
        sb.append(", tableDelta=");
        return TextUtils2.appendLongSuffix(sb, this.tableDelta, ")");
    }
}

/*
 * Immutable style pair of a text weight and a rhythm, compared field by field. The no-argument
 * constructor gives Regular weight with Bouncy rhythm.
 */
package unnamed;

public final class LiquidMergeStyle {
    public final TextWeight textWeight;

    public final Rhythm rhythm;

    public LiquidMergeStyle() {
        this(TextWeight.Regular, Rhythm.Bouncy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidMergeStyle)) {
            return false;
        }
        LiquidMergeStyle other = (LiquidMergeStyle) obj;
        if (this.textWeight != other.textWeight) {
            return false;
        }
        return this.rhythm == other.rhythm;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the weight's hash plus the rhythm's hash, which stays consistent
        // with equals because both use the same two fields.
        return this.rhythm.hashCode() + (this.textWeight.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LiquidMergeStyle(textWeight=" + this.textWeight + ", rhythm=" + this.rhythm + ")";
    }

    public LiquidMergeStyle(TextWeight textWeight, Rhythm rhythm) {
        // Both values must be non-null; getClass throws a NullPointerException otherwise, which
        // also keeps hashCode from failing later.
        textWeight.getClass();
        rhythm.getClass();
        this.textWeight = textWeight;
        this.rhythm = rhythm;
    }
}

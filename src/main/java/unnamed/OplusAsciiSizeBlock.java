/*
 * Value record of a block's leading padding, total length and a text label. The constructor maps
 * totalBlockLength to value and asciiTailLabel to text. Equality compares all three fields.
 */
package unnamed;

public final class OplusAsciiSizeBlock {
    public final int leadingPadding;
    public final long value;
    public final String text;

    public OplusAsciiSizeBlock(int leadingPadding, long totalBlockLength, String asciiTailLabel) {
        this.value = totalBlockLength;
        this.text = asciiTailLabel;
        this.leadingPadding = leadingPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OplusAsciiSizeBlock) {
            OplusAsciiSizeBlock other = (OplusAsciiSizeBlock) obj;
            // text is dereferenced directly, so equals throws NullPointerException when this
            // instance's text is null.
            return value == other.value
                    && text.equals(other.text)
                    && leadingPadding == other.leadingPadding;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash times 31, combined with text through HashCombiner, and the
        // padding's hash is added last.
        int hash = HashCombiner.combine(Long.hashCode(value) * 31, 31, text);
        return Integer.hashCode(leadingPadding) + hash;
    }

    @Override
    public final String toString() {
        return "OplusAsciiSizeBlock(value=" + value + ", text=" + text + ", leadingPadding=" + leadingPadding + ")";
    }
}

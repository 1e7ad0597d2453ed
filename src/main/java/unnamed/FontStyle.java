/*
 * Wraps an int style value with value-based equality and hashing. toString names 0 as Normal, 1 as
 * Italic and any other value as Invalid, though such values can still be built and compared.
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int styleValue) {
        this.value = styleValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FontStyle) {
            FontStyle that = (FontStyle) other;
            return this.value == that.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        switch (this.value) {
            case 0:
                return "Normal";
            case 1:
                return "Italic";
            default:
                return "Invalid";
        }
    }
}

/*
 * Value holder for a keyboard type and an IME action code, with equality, hashing and a
 * descriptive toString.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * Mask 127 sets both tested bits, so DEFAULT ends up with keyboardType 0 and imeAction -1.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 127);
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int i, int i2) {
        // Bit 4 of the mask forces keyboardType to 0, so the passed type survives only when that
        // bit is clear. imeAction is never taken from the arguments: it is -1 when bit 8 is set
        // and 7 otherwise.
        int i3 = (i2 & 4) != 0 ? 0 : i;
        int i4 = (i2 & 8) != 0 ? -1 : 7;
        this.keyboardType = i3;
        this.imeAction = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        return this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction;
    }

    public final int hashCode() {
        // The seed is a fixed constant. Only keyboardType and imeAction then feed
        // TextUtils2.hashInt, so objects that are equal under equals hash alike.
        int i = Integer.hashCode(-1) * 961;
        int iHash = TextUtils2.hashInt(this.keyboardType, i, 31);
        return TextUtils2.hashInt(this.imeAction, iHash, 29791);
    }

    public final String toString() {
        // Only the two stored fields vary. The other properties appear as fixed text.
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypeNames.nameOf(this.keyboardType) + ", imeAction=" + KeyboardTypeNames.imeNameOf(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}

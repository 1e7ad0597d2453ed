/*
 * Immutable int wrapper compared by value. equals matches only another instance with the same
 * value, hashCode is the int's own hash, and toString prints the longer
 * IndirectPointerEventPrimaryDirectionalMotionAxis label.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IndirectPointerAxis) {
            if (this.value == ((IndirectPointerAxis) obj).value) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}

/*
 * Pairs a text label with a no-argument callback. Equality compares the labels by value and the
 * callbacks by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {
    public final String label;
    public final Function0 action;

    public CustomAccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomAccessibilityAction) {
                CustomAccessibilityAction otherAction = (CustomAccessibilityAction) other;
                if (this.label.equals(otherAction.label)
                        && this.action == otherAction.action) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label hash is multiplied by 31 and the callback hash is added, e.g. hashes 2 and 5
        // give 67.
        int hash = this.label.hashCode() * 31;
        return this.action.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}

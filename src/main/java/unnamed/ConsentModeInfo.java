package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the content under the privacy gate learns about the consent: full or basic mode, and the action that changes it. */
public final class ConsentModeInfo {
    public final boolean full;
    public final Function0<Unit> action;

    public ConsentModeInfo(boolean full, Function0<Unit> action) {
        action.getClass();
        this.full = full;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConsentModeInfo) && this.full == ((ConsentModeInfo) obj).full && this.action.equals(((ConsentModeInfo) obj).action));
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (Boolean.hashCode(this.full) * 31);
    }

    @Override
    public final String toString() {
        return "ConsentModeInfo(full=" + this.full + ", action=" + this.action + ")";
    }
}

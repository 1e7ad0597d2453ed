package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the content under the privacy gate learns about the consent: basic mode (true) or full consent, and the action that changes it (in basic mode, agreeing to full consent). */
public final class ConsentModeInfo {
    public final boolean basicMode;
    public final Function0<Unit> action;

    public ConsentModeInfo(boolean basicMode, Function0<Unit> action) {
        action.getClass();
        this.basicMode = basicMode;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConsentModeInfo) && this.basicMode == ((ConsentModeInfo) obj).basicMode && this.action.equals(((ConsentModeInfo) obj).action));
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (Boolean.hashCode(this.basicMode) * 31);
    }

    @Override
    public final String toString() {
        return "ConsentModeInfo(basicMode=" + this.basicMode + ", action=" + this.action + ")";
    }
}

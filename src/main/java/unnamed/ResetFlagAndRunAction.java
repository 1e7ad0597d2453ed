/*
 * Function0 that sets the flag in a ShareDelegate to false, then invokes the next action and
 * returns Unit. The default branch and case 1 run the same two steps, so the variant value does
 * not change behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAndRunAction implements Function0 {
    public final int variant;
    public final ShareDelegate flagState;
    public final Function0 next;
    
    public ResetFlagAndRunAction(final ShareDelegate flagState, final Function0 next, final int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.next = next;
    }
    
    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final int variant = this.variant;
        final Function0 next = this.next;
        final ShareDelegate flagState = this.flagState;
        switch (variant) {
            default: {
                // The flag is cleared before next runs, so next already sees it as false, and an
                // exception thrown by next still leaves it false.
                flagState.flag.setValue(Boolean.FALSE);
                next.invoke();
                return instance;
            }
            case 1: {
                flagState.flag.setValue(Boolean.FALSE);
                next.invoke();
                return instance;
            }
        }
    }
}

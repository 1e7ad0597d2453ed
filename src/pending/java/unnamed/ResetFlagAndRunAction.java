package unnamed;

import kotlin.Unit;

/**
 * Click action that clears a shared flag and then runs the next action. Both variant branches
 * behave the same way.
 */
public final class ResetFlagAndRunAction implements ClickAction {
    public final int variant;
    public final ShareDelegate flagState;
    public final ClickAction next;
    
    public ResetFlagAndRunAction(final ShareDelegate flagState, final ClickAction next, final int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.next = next;
    }
    
    @Override
    public final Object run() {
        final Unit instance = Unit.INSTANCE;
        final int variant = this.variant;
        final ClickAction next = this.next;
        final ShareDelegate flagState = this.flagState;
        switch (variant) {
            default: {
                // The flag is cleared before the next action runs, so that action already sees it
                // as false.
                flagState.flag.setValue(Boolean.FALSE);
                next.run();
                return instance;
            }
            case 1: {
                flagState.flag.setValue(Boolean.FALSE);
                next.run();
                return instance;
            }
        }
    }
}

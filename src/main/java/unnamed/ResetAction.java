/*
 * A no-argument callback that deactivates the share delegate, passes the stored style to the
 * releaser, then runs the next action, in that order, and returns Unit. Mode 0 skips a null next
 * action; every other mode calls it unconditionally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {

    /**
     * Mode 0 tolerates a null nextAction; any other value requires one.
     */
    public final int mode;

    public final ShareDelegate gate;
    public final Function1 releaser;
    public final GlassStyle token;
    public final Function0 nextAction;

    public ResetAction(ShareDelegate gate, Function1 releaser, GlassStyle token, Function0 nextAction, int i) {
        this.mode = i;
        this.gate = gate;
        this.releaser = releaser;
        this.token = token;
        this.nextAction = nextAction;
    }

    @Override // ClickAction
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 clickAction = this.nextAction;
        GlassStyle glassStyle = this.token;
        Function1 transform = this.releaser;
        ShareDelegate shareDelegate = this.gate;
        switch (i) {
            case 0:
                shareDelegate.setActive(false);
                transform.invoke(glassStyle);
                if (clickAction != null) {
                    clickAction.invoke();
                    break;
                }
                break;
            case 1:
                shareDelegate.setActive(false);
                transform.invoke(glassStyle);
                // Modes 1 and above do not check for null, so a null nextAction throws here.
                clickAction.invoke();
                break;
            default:
                shareDelegate.setActive(false);
                transform.invoke(glassStyle);
                clickAction.invoke();
                break;
        }
        return unit;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Ends a share interaction by deactivating the gate, releasing the token and then running the next
 * action.
 */
public final class ResetAction implements ClickAction {

    public final int mode;

    public final ShareDelegate gate;
    public final Transform releaser;
    public final GlassStyle token;
    public final ClickAction nextAction;

    public ResetAction(ShareDelegate gate, Transform releaser, GlassStyle token, ClickAction nextAction, int i) {
        this.mode = i;
        this.gate = gate;
        this.releaser = releaser;
        this.token = token;
        this.nextAction = nextAction;
    }

    @Override // ClickAction
    public final Object run() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ClickAction clickAction = this.nextAction;
        GlassStyle glassStyle = this.token;
        Transform transform = this.releaser;
        ShareDelegate shareDelegate = this.gate;
        switch (i) {
            // Only mode 0 accepts a null next action. Modes 1 and other values call it
            // unconditionally, so they need a non-null action.
            case 0:
                // Deactivation comes before release and the next action, so the next action
                // already sees an inactive gate.
                shareDelegate.setActive(false);
                transform.apply2(glassStyle);
                if (clickAction != null) {
                    clickAction.run();
                    break;
                }
                break;
            case 1:
                shareDelegate.setActive(false);
                transform.apply2(glassStyle);
                clickAction.run();
                break;
            default:
                shareDelegate.setActive(false);
                transform.apply2(glassStyle);
                clickAction.run();
                break;
        }
        return unit;
    }
}

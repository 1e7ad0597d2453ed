package unnamed;

import kotlin.Unit;

/**
 * Runs the callback with the stored event. Both kinds currently behave the same.
 */
public final class DispatchTask implements ClickAction {
    public final int kind;
    public final Transform callback;
    public final ShareItem event;

    @Override // unnamed.ClickAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                this.callback.apply2(this.event);
                return Unit.INSTANCE;
            default:
                this.callback.apply2(this.event);
                return Unit.INSTANCE;
        }
    }

    public DispatchTask(Transform transform, ShareItem shareItem, int i) {
        this.kind = i;
        this.callback = transform;
        this.event = shareItem;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Runs the action on the captured payload and returns unit.
 */
public final class DelegatingInvoker implements ClickAction {
    public final int type;
    public final Transform action;
    public final BatchShareConfig payload;

    public DelegatingInvoker(Transform action, BatchShareConfig payload, int type) {
        this.type = type;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        BatchShareConfig batchShareConfig = this.payload;
        Transform transform = this.action;
        // Both branches apply the action the same way, so type has no effect on the result.
        switch (i) {
            case 0:
                transform.apply2(batchShareConfig);
                return unit;
            default:
                transform.apply2(batchShareConfig);
                return unit;
        }
    }
}

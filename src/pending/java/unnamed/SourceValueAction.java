package unnamed;

import kotlin.Unit;

/**
 * Both modes pass the config's value to the callback; value is read at each run, not at
 * construction.
 */
public final class SourceValueAction implements ClickAction {
    public final int mode;
    public final Transform callback;
    public final BatchShareConfig source;

    public SourceValueAction(Transform kVar, BatchShareConfig bVar, int i) {
        this.mode = i;
        this.callback = kVar;
        this.source = bVar;
    }

    @Override
    public final Object run() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        BatchShareConfig batchShareConfig = this.source;
        Transform kVar = this.callback;
        switch (i) {
            case 0:
                kVar.apply(batchShareConfig.value);
                return unit;
            default:
                kVar.apply(batchShareConfig.value);
                return unit;
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The glass column's sweep options (0 step, 1 sweep, 2 fusion): the shown settings with that sweep. */
public final class ColumnModeAction implements Function0 {
    public final MergeScreenState screen;
    public final StyleCallbacks callbacks;
    public final int kind;

    public ColumnModeAction(MergeScreenState screen, StyleCallbacks callbacks, int kind) {
        this.screen = screen;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callbacks.set(LiquidMergeSettings.copy(this.screen.settings, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L,
                null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, TransitionKind.values()[this.kind], false,
                null, false, null, false, false, -134217729, 3));
        return Unit.INSTANCE;
    }
}

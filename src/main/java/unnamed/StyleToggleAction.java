package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The style picker's fixed options: 0 music cover, 1 big cover, 2-4 the signature finishes (calligraphy, dewdrop, clear mist). */
public final class StyleToggleAction implements Function0, Function1 {
    public final StyleCallbacks callbacks;
    public final int kind;

    public StyleToggleAction(StyleCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callbacks.update(this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        LiquidMergeSettings state = (LiquidMergeSettings) o;
        state.getClass();
        switch (this.kind) {
            case 0:
            case 1:
                return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, this.kind == 1, null, null, null, null, 0L,
                        null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                        null, false, null, false, false, -257, 3);
            default:
                return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L,
                        null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                        SignatureFinish.values()[this.kind - 2], false, null, false, false, -536870913, 3);
        }
    }
}

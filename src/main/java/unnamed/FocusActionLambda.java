package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The parameter panel's order of date and place (mode 0: the date first, 1: the place first), applied to the settings in the holder. */
public final class FocusActionLambda implements Function0 {
    public final ContextHolder2 holder;
    public final ParameterSettings parameters;
    public final Function1 onValueChange;
    public final int mode;

    public FocusActionLambda(ContextHolder2 holder, ParameterSettings parameters, Function1 onValueChange, int mode) {
        this.holder = holder;
        this.parameters = parameters;
        this.onValueChange = onValueChange;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        ParameterSettings parameters = ParameterSettings.copy(this.parameters, null, null, false, null, this.mode == 1, 15);
        this.onValueChange.invoke(WatermarkSettings.copyWithDefaults((WatermarkSettings) this.holder.value, null, parameters, null, null, null, 0.0f, 0.0f, false, 253));
        return Unit.INSTANCE;
    }
}

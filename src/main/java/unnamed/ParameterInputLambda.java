package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The parameter panel's two input handlers: built over a holder it applies the settings it is given (kept in the
 * holder and the panel's settings state, then handed on); built over three states it opens the free-text editor of
 * the Mode it is given, with that text's current value.
 */
public final class ParameterInputLambda implements Function1 {
    public final ContextHolder2 holder;
    public final Function1 onValueChange;
    public final MutableState inputState;
    public final MutableState inputValueState;
    public final MutableState selectedTypeState;

    public ParameterInputLambda(ContextHolder2 holder, Function1 onValueChange, MutableState inputState) {
        this.holder = holder;
        this.onValueChange = onValueChange;
        this.inputState = inputState;
        this.inputValueState = null;
        this.selectedTypeState = null;
    }

    public ParameterInputLambda(MutableState inputState, MutableState inputValueState, MutableState selectedTypeState) {
        this.holder = null;
        this.onValueChange = null;
        this.inputState = inputState;
        this.inputValueState = inputValueState;
        this.selectedTypeState = selectedTypeState;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.selectedTypeState == null) {
            this.holder.load(value);
            this.inputState.setValue(value);
            this.onValueChange.invoke(value);
            return Unit.INSTANCE;
        }
        WatermarkSettings settings = (WatermarkSettings) this.inputState.getValue();
        this.inputValueState.setValue(value == Mode.DeviceName ? settings.deviceName : settings.parameterSettings.customText);
        this.selectedTypeState.setValue(value);
        return Unit.INSTANCE;
    }
}

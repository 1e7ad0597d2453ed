package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The parameter panel's free-text submit: the typed text becomes the device name (blank: the automatic name) or the
 * parameter line (blank: the photo's own parameters), the settings are applied and the editor closes.
 */
public final class ParameterSubmitLambda implements Function0 {
    public final String label;
    public final MutableState selectedTypeState;
    public final MutableState inputState;
    public final MutableState inputValueState;
    public final ContextHolder2 holder;
    public final Function1 onValueChange;

    public ParameterSubmitLambda(String label, MutableState selectedTypeState, MutableState inputState, MutableState inputValueState, ContextHolder2 holder, Function1 onValueChange) {
        this.label = label;
        this.selectedTypeState = selectedTypeState;
        this.inputState = inputState;
        this.inputValueState = inputValueState;
        this.holder = holder;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        WatermarkSettings settings = (WatermarkSettings) this.inputState.getValue();
        String text = StringsKt.trim((String) this.inputValueState.getValue()).toString();
        WatermarkSettings updated;
        if (this.selectedTypeState.getValue() == Mode.DeviceName) {
            updated = WatermarkSettings.copyWithDefaults(settings, null, null, text, null, null, 0.0f, 0.0f, false, 251);
        } else {
            ParameterSettings parameters = ParameterSettings.copy(settings.parameterSettings, text.length() == 0 ? TextParamMode.Automatic : TextParamMode.Custom, text, false, null, false, 28);
            updated = WatermarkSettings.copyWithDefaults(settings, null, parameters, null, null, null, 0.0f, 0.0f, false, 253);
        }
        this.holder.load(updated);
        this.inputState.setValue(updated);
        this.onValueChange.invoke(updated);
        this.selectedTypeState.setValue(null);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.Role;

/**
 * A selectable node whose click flips a boolean value and reports it through semantics and
 * autofill.
 */
public final class ToggleableNode extends ItemSelectionController {
    public boolean value;
    public Function1 onToggle;
    public final TaskDispatcher toggleAction;

    public ToggleableNode(boolean value, FlowSource flowSource, boolean enabled, Role role, Function1 transform) {
        // The click handler is built from the value at construction; the value field alone does
        // not update it.
        super(flowSource, null, false, enabled, null, role, new BooleanInverter(2, transform, value));
        this.value = value;
        this.onToggle = transform;
        this.toggleAction = new TaskDispatcher(22, this);
    }

    @Override
    public final void applySemantics(Event event) {
        // Semantics publish toggle state, role and an autofill toggle value, all derived from the
        // current value.
        ToggleState state = this.value ? ToggleState.On : ToggleState.Off;
        KProperty[] kPropertyArr = ScreenActionsKt.properties;
        FloatProperty floatProperty = PropertyKeysKt.toggleState;
        KProperty kProperty = kPropertyArr[26];
        event.set(floatProperty, state);
        IconValue iconValue = SpacingTokens.toggleIcon;
        FloatProperty floatProperty2 = PropertyKeysKt.role;
        KProperty kProperty2 = kPropertyArr[9];
        event.set(floatProperty2, iconValue);
        AutofillValueHolder autofillValueHolder = new AutofillValueHolder(AutofillValue.forToggle(this.value));
        FloatProperty floatProperty3 = PropertyKeysKt.autofillValue;
        KProperty kProperty3 = kPropertyArr[10];
        event.set(floatProperty3, autofillValueHolder);
        // Registers onClick with no label; the dispatcher wraps the event it was given.
        ActionDispatcher actionDispatcher = new ActionDispatcher(24, event);
        event.set(ActionKeys.onClick, new LabeledAction(null, actionDispatcher));
    }
}

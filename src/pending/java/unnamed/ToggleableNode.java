/*
 * Compose modifier node for an on/off control. It hands the interaction source, the enabled flag,
 * the role and a BooleanInverter built from the toggle callback and the initial value to
 * ItemSelectionController, and keeps value and onToggle as mutable fields. applySemantics
 * publishes the current value as toggleable state and as autofill value, sets the role key to
 * SpacingTokens.toggleIcon and registers an accessibility click action.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import android.view.autofill.AutofillValue;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

public final class ToggleableNode extends ItemSelectionController {
    public boolean value;
    public Function1 onToggle;
    public final TaskDispatcher toggleAction;

    public ToggleableNode(boolean value, MutableInteractionSource flowSource, boolean enabled, Role role, Function1 transform) {
        super(flowSource, null, false, enabled, null, role, new BooleanInverter(2, transform, value));
        this.value = value;
        this.onToggle = transform;
        this.toggleAction = new TaskDispatcher(22, this);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver event) {
        // Read from the field at call time, so the semantics match a changed value only after they
        // are applied again.
        ToggleableState state = this.value ? ToggleableState.On : ToggleableState.Off;
        KProperty[] kPropertyArr = ScreenActionsKt.properties;
        SemanticsPropertyKey floatProperty = SemanticsProperties.INSTANCE.getToggleableState();
        KProperty kProperty = kPropertyArr[26];
        event.set(floatProperty, state);
        IconValue iconValue = SpacingTokens.toggleIcon;
        SemanticsPropertyKey floatProperty2 = SemanticsProperties.INSTANCE.getRole();
        KProperty kProperty2 = kPropertyArr[9];
        event.set(floatProperty2, iconValue);
        // Autofill gets AutofillValue.forToggle of the same value, so it agrees with the
        // toggleable state set above.
        AutofillValueHolder autofillValueHolder = new AutofillValueHolder(AutofillValue.forToggle(this.value));
        SemanticsPropertyKey floatProperty3 = PropertyKeysKt.autofillValue;
        KProperty kProperty3 = kPropertyArr[10];
        event.set(floatProperty3, autofillValueHolder);
        ActionDispatcher actionDispatcher = new ActionDispatcher(24, event);
        // The click action has a null label and runs an ActionDispatcher that holds the semantics
        // receiver.
        event.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, actionDispatcher));
    }
}

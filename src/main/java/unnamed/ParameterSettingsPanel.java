/*
 * Supplies the body of a column and draws one of two editors, chosen by whether selectedTypeState
 * holds a Mode. With a Mode, it shows a single-field text card whose title and hint depend on
 * whether that mode is Mode.DeviceName. With null, it shows a parameter input row followed by the
 * watermark style editor. All states and callbacks arrive through the constructor and stay in
 * final fields. invoke builds the event handlers, caches them in the composer's remembered slots,
 * and rebuilds a handler only when a value it captures reports a change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ParameterSettingsPanel
implements Function3 {
    public final List options;
    public final String label;
    public final MutableState valueState;
    public final Function5 leadingIcon;
    public final MutableState pendingState;
    public final String autoNameLabel;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final int maxLines;
    public final ParameterSettings textStyle;
    public final ParameterSettings keyboardOptions;
    public final Function0 onClear;
    public final PhotoItem colors;
    public final ContextHolder2 focusRequester;
    public final String hint;
    public final MutableState inputValueState;
    public final Function1 onDone;
    public final Function1 onDismiss;
    public final MutableState selectedTypeState;
    public final MutableState inputState;
    public final Function0 onSelect;
    public final boolean showDivider;
    public final boolean enabled;
    public final MutableState listState;
    public final State suggestions;
    public final MutableState errorState;

    /**
     * Stores every argument unchanged. The parameter order differs from the field order, so
     * callers must follow the constructor's order.
     */
    public ParameterSettingsPanel(String autoNameLabel, String label, MutableState inputValueState, MutableState selectedTypeState, ContextHolder2 focusRequester, MutableState inputState, Function1 onValueChange, boolean enabled, Function5 leadingIcon, boolean showDivider, int maxLines, ParameterSettings keyboardOptions, PhotoItem colors, ParameterSettings textStyle, List options, String hint, boolean readOnly, MutableState valueState, MutableState listState, Function0 onSelect, Function1 onDismiss, Function1 onDone, Function0 onClear, State suggestions, MutableState pendingState, MutableState errorState) {
        this.autoNameLabel = autoNameLabel;
        this.label = label;
        this.inputValueState = inputValueState;
        this.selectedTypeState = selectedTypeState;
        this.focusRequester = focusRequester;
        this.inputState = inputState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.showDivider = showDivider;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.textStyle = textStyle;
        this.options = options;
        this.hint = hint;
        this.readOnly = readOnly;
        this.valueState = valueState;
        this.listState = listState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
        this.onClear = onClear;
        this.suggestions = suggestions;
        this.pendingState = pendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope contentScope = (ColumnScope)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        // Fails with NullPointerException if the scope is null.
        contentScope.getClass();
        // The composer may skip the body only when the first argument is false. For n = 16, n &
        // 0x11 is 16, so skipping is allowed; for n = 17 it is 17, so the body must run.
        if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            MutableState selectedTypeState = this.selectedTypeState;
            Mode selectedType = (Mode)selectedTypeState.getValue();
            MutableState inputValueState = this.inputValueState;
            ContextHolder2 focusRequester = this.focusRequester;
            MutableState inputState = this.inputState;
            Function1 onValueChange = this.onValueChange;
            // The composer returns this sentinel for a slot that was never written; comparing
            // against it tells a first composition apart from a cached handler.
            Object empty = Composer.Companion.getEmpty();
            // A non-null selected Mode picks the single-field editor; null picks the input row and
            // style editor.
            if (selectedType != null) {
                // A single parameter is being edited as free text
                composer.startReplaceGroup(964201733);
                Mode currentType = (Mode)selectedTypeState.getValue();
                Mode deviceName = Mode.DeviceName;
                // Compared by identity with the enum constant: Mode.DeviceName gets the first
                // title text, and any other mode gets the second.
                String title = currentType == deviceName
                        ? "\u673a\u578b\u540d\u79f0\uff08\u7559\u7a7a\u6062\u590d\u81ea\u52a8\u540d\u79f0\uff09"
                        : "\u53c2\u6570\u6587\u5b57\uff08\u4f8b\u5982 35mm \u00b7 f/1.8 \u00b7 ISO 100\uff09";
                String inputValue = (String)inputValueState.getValue();
                // For Mode.DeviceName the hint shows autoNameLabel; other modes get a fixed hint
                // text.
                String placeholder = (Mode)selectedTypeState.getValue() == deviceName ? this.autoNameLabel : "\u8f93\u5165\u81ea\u5b9a\u4e49\u53c2\u6570";
                // Uses | rather than ||, so every changed() call runs and records its argument in
                // its slot. Short-circuiting would leave later slots stale and out of step.
                boolean inputChanged = composer.changed(inputValueState) | composer.changed(selectedTypeState);
                // rememberedValue reads slots in call order, so the handlers must be fetched in
                // the same sequence on every composition.
                Object inputHandler = composer.rememberedValue();
                // The handler is rebuilt on first composition or when either captured state
                // changed; otherwise the cached instance is reused, which keeps its identity
                // stable for the card.
                if (inputChanged || inputHandler == empty) {
                    inputHandler = new StatePairLambda(selectedTypeState, inputValueState, 1);
                    composer.updateRememberedValue(inputHandler);
                }
                Function1 onInputChange = (Function1)inputHandler;
                String label = this.label;
                // Covers all six values the submit handler captures. focusRequester is checked
                // with changedInstance, so only a different instance counts as a change, not an
                // equal one.
                boolean submitChanged = composer.changed(label) | composer.changed(selectedTypeState) | composer.changedInstance(focusRequester)
                        | composer.changed(inputState) | composer.changed(onValueChange) | composer.changed(inputValueState);
                Object submitHandler = composer.rememberedValue();
                if (submitChanged || submitHandler == empty) {
                    ParameterSubmitLambda submit = new ParameterSubmitLambda(label, selectedTypeState, inputState, inputValueState, focusRequester, onValueChange);
                    composer.updateRememberedValue(submit);
                    submitHandler = submit;
                }
                // The card receives the title, current text, hint and label plus the two cached
                // handlers.
                DelayUtil.exportProgressCard(title, inputValue, placeholder, label, onInputChange, (Function0)submitHandler, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-173926332);
                boolean disabled = !this.enabled;
                boolean noLeadingIcon = this.leadingIcon == null;
                // Reading the State here subscribes this scope, so a new suggestion count
                // recomposes the panel.
                int suggestionCount = ((Number)this.suggestions.getValue()).intValue();
                // For example, showDivider true with maxLines 3 gives 3 lines, and showDivider
                // false gives 1 whatever maxLines is.
                int lineCount = this.showDivider ? this.maxLines : 1;
                boolean focusChanged = composer.changedInstance(focusRequester);
                ParameterSettings keyboardOptions = this.keyboardOptions;
                boolean previousChanged = focusChanged | composer.changedInstance(keyboardOptions) | composer.changed(onValueChange);
                Object previousHandler = composer.rememberedValue();
                if (previousChanged || previousHandler == empty) {
                    // Both focus handlers capture the same three values; the trailing 0 or 1
                    // selects which FocusActionLambda behavior runs.
                    previousHandler = new FocusActionLambda(focusRequester, keyboardOptions, onValueChange, 0);
                    composer.updateRememberedValue(previousHandler);
                }
                Function0 onPrevious = (Function0)previousHandler;
                boolean nextChanged = composer.changedInstance(focusRequester) | composer.changedInstance(keyboardOptions) | composer.changed(onValueChange);
                Object nextHandler = composer.rememberedValue();
                if (nextChanged || nextHandler == empty) {
                    nextHandler = new FocusActionLambda(focusRequester, keyboardOptions, onValueChange, 1);
                    composer.updateRememberedValue(nextHandler);
                }
                Function0 onNext = (Function0)nextHandler;
                // Built once with no change check, so later compositions keep the pendingState
                // captured first, even if the field refers to a different state object.
                Object pendingHandler = composer.rememberedValue();
                if (pendingHandler == empty) {
                    pendingHandler = new StateLambda(this.pendingState, 11);
                    composer.updateRememberedValue(pendingHandler);
                }
                // Drawn before the style editor, so the input row sits above it in the column.
                CompositionPolicy.parameterInput(focusRequester, disabled, noLeadingIcon, suggestionCount, lineCount, onPrevious, onNext,
                        (Function1)pendingHandler, composer, 12582912);
                MutableState valueState = this.valueState;
                // Reading both states during composition subscribes the panel to them. The casts
                // expect a WatermarkSettings in valueState and a List in listState.
                WatermarkSettings settings = (WatermarkSettings)valueState.getValue();
                MutableState listState = this.listState;
                List listValue = (List)listState.getValue();
                boolean valueChanged = composer.changed(valueState);
                Object settingsHandler = composer.rememberedValue();
                if (valueChanged || settingsHandler == empty) {
                    // Each StateLambda wraps one state and is rebuilt only when that state object
                    // changes; its int argument selects the behavior.
                    settingsHandler = new StateLambda(valueState, 12);
                    composer.updateRememberedValue(settingsHandler);
                }
                Function1 onSettingsChange = (Function1)settingsHandler;
                boolean listChanged = composer.changed(listState);
                Object listHandler = composer.rememberedValue();
                if (listChanged || listHandler == empty) {
                    listHandler = new StateLambda(listState, 13);
                    composer.updateRememberedValue(listHandler);
                }
                Function1 onListChange = (Function1)listHandler;
                boolean parameterChanged = composer.changedInstance(focusRequester) | composer.changed(inputState) | composer.changed(onValueChange);
                Object parameterHandler = composer.rememberedValue();
                if (parameterChanged || parameterHandler == empty) {
                    parameterHandler = new ParameterInputLambda(focusRequester, onValueChange, inputState);
                    composer.updateRememberedValue(parameterHandler);
                }
                Function1 onParameterInput = (Function1)parameterHandler;
                // Like the pending handler, both error handlers are created once and never
                // rebuilt, so they keep the errorState, focusRequester, onValueChange and
                // inputState seen on first composition.
                Object errorHandler = composer.rememberedValue();
                MutableState errorState = this.errorState;
                if (errorHandler == empty) {
                    errorHandler = new StateLambda(errorState, 14);
                    composer.updateRememberedValue(errorHandler);
                }
                Function1 onErrorChange = (Function1)errorHandler;
                Object errorActionHandler = composer.rememberedValue();
                if (errorActionHandler == empty) {
                    errorActionHandler = new StateActionLambda(errorState, focusRequester, onValueChange, inputState, 3);
                    composer.updateRememberedValue(errorActionHandler);
                }
                Function0 onErrorAction = (Function0)errorActionHandler;
                boolean typeChanged = composer.changed(inputValueState) | composer.changed(inputState) | composer.changed(selectedTypeState);
                Object typeHandler = composer.rememberedValue();
                if (typeChanged || typeHandler == empty) {
                    // Same lambda class as onParameterInput, but built over the input, value and
                    // selected-type states, so its change check covers those three.
                    typeHandler = new ParameterInputLambda(inputState, inputValueState, selectedTypeState);
                    composer.updateRememberedValue(typeHandler);
                }
                Function1 onTypeChange = (Function1)typeHandler;
                // Passes disabled rather than enabled. The five callbacks read from fields go
                // through directly without caching.
                ApiUtilsKt.WatermarkStyleEditor(this.colors, this.textStyle, this.options, disabled, this.hint, this.readOnly, settings, listValue,
                        onSettingsChange, onListChange, onParameterInput, onErrorChange, onErrorAction, onTypeChange, this.onSelect, this.onDismiss,
                        this.onDone, this.onClear, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing that requires running the body changed, so the previous content is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

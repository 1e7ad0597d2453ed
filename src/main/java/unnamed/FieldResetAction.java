/*
 * Applies a pending edit for one form field, chosen by the FieldKind passed to invoke. Each of the
 * seven handled ordinals reads a String from its own MutableState. When that value is non-null and
 * its check method returns null, the state is set back to null. EditorHelpersKt.update is then
 * called with the same four shared objects ($phoneField, $focusManager, $nextStep,
 * $selectedRegion) plus a new check object holding the value and a per-field code. Because the
 * state is cleared first, a second invoke for the same kind finds null and does nothing until a
 * new value is stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class FieldResetAction implements Function1 {
    public final MutableState $addressField$delegate;
    public final MutableState $cityField$delegate;
    public final MutableState $emailField$delegate;
    public final FilePickerState $focusManager;
    public final int $nameField;
    public final LiquidMergeLogoState $nextStep;
    public final MutableState $numberField;
    public final PageStore $onBack;
    public final MediaPickerSession $phoneField;
    public final MutableState $phoneField$delegate;
    public final LiquidMergeAttachment $selectedRegion;
    public final LiquidMergeAttachment $selectedTemplate;
    public final MutableState $zipField$delegate;
    public final MutableState $zipField2$delegate;

    public FieldResetAction(MutableState addressField, MediaPickerSession phoneField, FilePickerState focusManager, LiquidMergeLogoState nextStep, LiquidMergeAttachment selectedRegion, int nameField, PageStore onBack, MutableState numberField, LiquidMergeAttachment selectedTemplate, MutableState zipField2, MutableState cityField, MutableState zipField, MutableState phoneFieldState, MutableState emailField) {
        this.$addressField$delegate = addressField;
        this.$phoneField = phoneField;
        this.$focusManager = focusManager;
        this.$nextStep = nextStep;
        this.$selectedRegion = selectedRegion;
        this.$nameField = nameField;
        this.$onBack = onBack;
        this.$numberField = numberField;
        this.$selectedTemplate = selectedTemplate;
        this.$zipField2$delegate = zipField2;
        this.$cityField$delegate = cityField;
        this.$zipField$delegate = zipField;
        this.$phoneField$delegate = phoneFieldState;
        this.$emailField$delegate = emailField;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null FieldKind fails here with NullPointerException; ordinals past 6 reach the default
        // branch.
        FieldKind fieldKind = (FieldKind) obj;
        fieldKind.getClass();
        switch (fieldKind.ordinal()) {
            case 0:
                MutableState $this$asProperty$iv$iv = this.$addressField$delegate;
                String value$iv$iv = (String) $this$asProperty$iv$iv.getValue();
                // Nothing changes when the state holds null or validateModelName returns a
                // non-null result; the value then stays in the state.
                if (value$iv$iv != null && DeviceWatermarkUtils.validateModelName(value$iv$iv) == null) {
                    $this$asProperty$iv$iv.setValue(null);
                    // The second SessionStateCheck argument differs per case: 17 here, then 19,
                    // 20, 18, 21 and 16 in cases 2 to 6, with the same four leading update
                    // arguments.
                    EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new SessionStateCheck(value$iv$iv, 17));
                    break;
                }
                break;
            case 1:
                MutableState $this$asProperty$iv$iv2 = this.$numberField;
                String value$iv$iv2 = (String) $this$asProperty$iv$iv2.getValue();
                if (value$iv$iv2 != null) {
                    // $nameField is the one limit for this field, passed alike to checkMaxLength,
                    // truncateValue and FieldValueCheck, so the check, the comparison and the
                    // update all agree.
                    int maxLength = this.$nameField;
                    if (AppUtils.checkMaxLength(maxLength, value$iv$iv2) == null) {
                        $this$asProperty$iv$iv2.setValue(null);
                        // Compares the truncated text with the current history entry's
                        // musicLyrics; $onBack.commit(null, null) is called only when they differ,
                        // and it runs before update.
                        if (!AppUtils.truncateValue(maxLength, value$iv$iv2).equals(this.$selectedTemplate.history.current().musicLyrics)) {
                            this.$onBack.commit(null, null);
                        }
                        // FieldValueCheck also carries maxLength, unlike the SessionStateCheck
                        // used by the other cases, and its last argument is 2.
                        EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new FieldValueCheck(value$iv$iv2, maxLength, 2));
                        break;
                    }
                }
                break;
            case 2:
                MutableState $this$asProperty$iv$iv3 = this.$zipField2$delegate;
                String value$iv$iv3 = (String) $this$asProperty$iv$iv3.getValue();
                // Cases 2 to 6 differ only in the state read, the length passed to validateLength
                // (24, 24, 12, 16, 24) and the SessionStateCheck code. For example, a value in
                // $zipField$delegate is checked against 12 in case 4 and, if the check returns
                // null, is cleared and sent with code 18.
                if (value$iv$iv3 != null && LyricsParser.validateLength(24, value$iv$iv3) == null) {
                    $this$asProperty$iv$iv3.setValue(null);
                    EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new SessionStateCheck(value$iv$iv3, 19));
                    break;
                }
                break;
            case 3:
                MutableState $this$asProperty$iv$iv4 = this.$cityField$delegate;
                String value$iv$iv4 = (String) $this$asProperty$iv$iv4.getValue();
                if (value$iv$iv4 != null && LyricsParser.validateLength(24, value$iv$iv4) == null) {
                    $this$asProperty$iv$iv4.setValue(null);
                    EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new SessionStateCheck(value$iv$iv4, 20));
                    break;
                }
                break;
            case 4:
                MutableState $this$asProperty$iv$iv5 = this.$zipField$delegate;
                String value$iv$iv5 = (String) $this$asProperty$iv$iv5.getValue();
                if (value$iv$iv5 != null && LyricsParser.validateLength(12, value$iv$iv5) == null) {
                    $this$asProperty$iv$iv5.setValue(null);
                    EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new SessionStateCheck(value$iv$iv5, 18));
                    break;
                }
                break;
            case 5:
                MutableState $this$asProperty$iv$iv6 = this.$phoneField$delegate;
                String value$iv$iv6 = (String) $this$asProperty$iv$iv6.getValue();
                if (value$iv$iv6 != null && LyricsParser.validateLength(16, value$iv$iv6) == null) {
                    $this$asProperty$iv$iv6.setValue(null);
                    EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new SessionStateCheck(value$iv$iv6, 21));
                    break;
                }
                break;
            case 6:
                MutableState $this$asProperty$iv$iv7 = this.$emailField$delegate;
                String value$iv$iv7 = (String) $this$asProperty$iv$iv7.getValue();
                if (value$iv$iv7 != null && LyricsParser.validateLength(24, value$iv$iv7) == null) {
                    $this$asProperty$iv$iv7.setValue(null);
                    EditorHelpersKt.update(this.$phoneField, this.$focusManager, this.$nextStep, this.$selectedRegion, new SessionStateCheck(value$iv$iv7, 16));
                    break;
                }
                break;
            default:
                // Any other ordinal calls Diagnostics.fail and returns null instead of
                // Unit.INSTANCE.
                Diagnostics.fail();
                return null;
        }
        return Unit.INSTANCE;
    }
}

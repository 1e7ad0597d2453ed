/*
 * Emits the entries of an overflow menu inside a column, choosing between two sets by the value of
 * saveMode. When saveMode holds OverflowAction.Save, it shows one item built around onSaveCurrent
 * and one built around onSaveAll, whose label includes presetCount. Otherwise it shows an optional
 * save-config item, a replace item and a help item, the last two only when selectedPreset is null,
 * plus a restore-default item that always appears. Every item wraps its action in a ToggleAction
 * together with the scope state. Actions that allocate are cached in composition slots.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class PresetButtonsContent implements Function3 {
    public final UpdateStatus mode;
    public final Function0 onSaveCurrent;
    public final MutableState presets;
    public final int presetCount;
    public final Function0 onSaveAll;
    public final Function0 onSaveConfig;
    public final Function5 selectedPreset;
    public final Function0 onReplace;
    public final Function0 onHelp;
    public final MutableState saveMode;
    public final MutableState scope;
    public final MutableState defaultState;

    public PresetButtonsContent(UpdateStatus mode, Function0 onSaveCurrent, MutableState presets, int presetCount, Function0 onSaveAll,
            Function0 onSaveConfig, Function5 selectedPreset, Function0 onReplace, Function0 onHelp,
            MutableState saveMode, MutableState scope, MutableState defaultState) {
        this.mode = mode;
        this.onSaveCurrent = onSaveCurrent;
        this.presets = presets;
        this.presetCount = presetCount;
        this.onSaveAll = onSaveAll;
        this.onSaveConfig = onSaveConfig;
        this.selectedPreset = selectedPreset;
        this.onReplace = onReplace;
        this.onHelp = onHelp;
        this.saveMode = saveMode;
        this.scope = scope;
        this.defaultState = defaultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentScope.getClass();
        // shouldExecute decides from the changed bits whether the body must run; when it returns
        // false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            OverflowAction currentMode = (OverflowAction) this.saveMode.getValue();
            OverflowAction saveValue = OverflowAction.Save;
            MutableState scopeState = this.scope;
            // Compared against rememberedValue to detect a slot that has never been filled.
            Object empty = Composer.Companion.getEmpty();
            if (currentMode == saveValue) {
                // Each branch opens a replace group with its own key, so switching modes replaces
                // the group instead of misreading slots.
                composer.startReplaceGroup(-98758466);
                UpdateStatus status = this.mode;
                boolean changed = composer.changed(status.ordinal());
                Function0 saveCurrent = this.onSaveCurrent;
                boolean changed2 = changed | composer.changed(saveCurrent);
                MutableState presetsState = this.presets;
                boolean changed3 = changed2 | composer.changed(presetsState);
                Object remembered = composer.rememberedValue();
                // The cached action is rebuilt on first composition or when the mode ordinal, the
                // callback or the presets state changes; otherwise the same instance is reused.
                if (changed3 || remembered == empty) {
                    remembered = new PresetSaveAction(status, saveCurrent, presetsState, 0);
                    composer.updateRememberedValue(remembered);
                }
                ComponentsKt.menuItem("保存当前这张", null, 0, new ToggleAction((Function0) remembered, scopeState, 3), composer, 6, 6);
                // Builds the label from presetCount placed between two fixed strings.
                String saveAllLabel = TextUtils2.joinIntBetween(this.presetCount, "保存全部 ", " 张");
                boolean changed4 = composer.changed(status.ordinal());
                Function0 saveAll = this.onSaveAll;
                // Remembered slots are read in call order, so the two items must keep their
                // remember steps in this sequence.
                boolean changed5 = changed4 | composer.changed(saveAll) | composer.changed(presetsState);
                Object remembered2 = composer.rememberedValue();
                if (changed5 || remembered2 == empty) {
                    remembered2 = new PresetSaveAction(status, saveAll, presetsState, 1);
                    composer.updateRememberedValue(remembered2);
                }
                ComponentsKt.menuItem(saveAllLabel, null, 0, new ToggleAction((Function0) remembered2, scopeState, 3), composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-98389876);
                Function0 saveConfig = this.onSaveConfig;
                Function5 preset = this.selectedPreset;
                // The save-config item appears only when onSaveConfig is non-null and
                // selectedPreset is null; both outcomes open a group so the slot layout stays
                // aligned.
                if (saveConfig == null || preset != null) {
                    composer.startReplaceGroup(-98254809);
                } else {
                    composer.startReplaceGroup(1105206853);
                    ComponentsKt.menuItem("存为配置", (ImageVector) MenuIcons.saveConfigIcon.getValue(), 0, new ToggleAction(saveConfig, scopeState, 3), composer, 6, 4);
                }
                composer.endReplaceGroup();
                if (preset == null) {
                    composer.startReplaceGroup(1105210617);
                    ComponentsKt.menuItem("更换素材", (ImageVector) MenuIcons.replaceMaterialIcon.getValue(), 0, new ToggleAction(this.onReplace, scopeState, 3), composer, 6, 4);
                } else {
                    composer.startReplaceGroup(-98149657);
                }
                composer.endReplaceGroup();
                ImageVector restoreIcon = (ImageVector) MenuIcons.restoreDefaultIcon.getValue();
                long rgbValue = ColorKt.Color(4291833920L);
                Object remembered3 = composer.rememberedValue();
                // Keyed on nothing, so this action is created once for this position in the
                // composition and keeps the defaultState it first captured.
                if (remembered3 == empty) {
                    remembered3 = new RestoreDefaultAction(this.defaultState, 0);
                    composer.updateRememberedValue(remembered3);
                }
                ComponentsKt.menuItem("恢复默认", restoreIcon, rgbValue, new ToggleAction((Function0) remembered3, scopeState, 3), composer, 390, 0);
                if (preset == null) {
                    composer.startReplaceGroup(1105217947);
                    ComponentsKt.menuItem("使用帮助", (ImageVector) MenuIcons.helpIcon.getValue(), 0, new ToggleAction(this.onHelp, scopeState, 3), composer, 6, 4);
                } else {
                    composer.startReplaceGroup(-97920505);
                }
                composer.endReplaceGroup();
                // Closes the outer replace group opened for the non-save branch, after its three
                // inner groups.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

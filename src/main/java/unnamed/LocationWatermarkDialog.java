/*
 * Dialog body, run as a ColumnScope content lambda, that lets the user replace an image's
 * watermark location with the device's current location. It first emits a scrollable column
 * holding the header and hint texts, a progress line while isLocating is true, and the current
 * errorMessage if there is one. After that column closes, it adds up to four buttons to the outer
 * scope: locate or retry, open settings, import from file, and dismiss. The button actions are
 * remembered objects that receive the shared MutableState fields, so they and this body read and
 * update the same locating, busy, error, permission and visibility state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class LocationWatermarkDialog implements Function3 {
    public final boolean settingsEnabled;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState locationResult;
    public final MutableState locationLabel;
    public final Request request;
    public final Object payload;
    public final ActivityResultLauncher shareItems;
    public final Function0 onImportFile;
    public final Function0 onDismiss;
    public final String locationText;
    public final MutableState isLocating;
    public final MutableState errorMessage;
    public final MutableState isBusy;
    public final MutableState permissionDenied;
    public final MutableState visibleState;

    public LocationWatermarkDialog(boolean z, Context context, CoroutineScope coroutineScope, MutableState stateHolder5, MutableState stateHolder52, Request request, Object obj, ActivityResultLauncher shareItemList, Function0 clickAction, Function0 clickAction2, String str, MutableState stateHolder53, MutableState stateHolder54, MutableState stateHolder55, MutableState stateHolder56, MutableState stateHolder57) {
        this.settingsEnabled = z;
        this.context = context;
        this.scope = coroutineScope;
        this.locationResult = stateHolder5;
        this.locationLabel = stateHolder52;
        this.request = request;
        this.payload = obj;
        this.shareItems = shareItemList;
        this.onImportFile = clickAction;
        this.onDismiss = clickAction2;
        this.locationText = str;
        this.isLocating = stateHolder53;
        this.errorMessage = stateHolder54;
        this.isBusy = stateHolder55;
        this.permissionDenied = stateHolder56;
        this.visibleState = stateHolder57;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // When the masked changed bits equal 16, the inputs are unchanged and the composer may
        // skip the body; skipToGroupEnd in the else branch keeps its slots aligned.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The column fills the full width, is limited to a size range of 0 to 300, and scrolls
            // with a remembered scroll state, so long hint or error text stays reachable.
            Modifier scrollModifier = Dimensions2.scroll(SizeModifiers.sizeRange(SizeModifiers.fillWidth(1.0f, Modifier.Companion), 0.0f, 300.0f, 1), Dimensions2.rememberScroll(composer), true, true);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
            // Only the texts composed between startNode and endNode become children of this
            // column; the node calls must stay in this order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(staticLocalKey);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHash = Integer.valueOf(hash);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            MediaExportKt.pageHeader("地理位置", null, false, composer, 6, 6);
            AppControls.hintText(this.locationText, false, composer, 0, 2);
            AppControls.hintText("当前定位仅用于这张图片的水印，不代表原始拍摄位置。", true, composer, 54, 0);
            Function0 importFile = this.onImportFile;
            if (importFile != null) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // which branch ran last time and swap the content when the condition flips. The
                // empty branch still opens and closes a group.
                composer.startReplaceGroup(1904254966);
                AppControls.hintText("系统照片选择器可能隐藏拍摄地点，可改从文件导入原图。", true, composer, 54, 0);
            } else {
                composer.startReplaceGroup(-1097589185);
            }
            composer.endReplaceGroup();
            MutableState locating = this.isLocating;
            if (((Boolean) locating.getValue()).booleanValue()) {
                composer.startReplaceGroup(1904257445);
                AppControls.hintText("正在获取当前定位…", true, composer, 54, 0);
            } else {
                composer.startReplaceGroup(-1097528673);
            }
            composer.endReplaceGroup();
            MutableState errorState = this.errorMessage;
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(-1097502293);
            } else {
                composer.startReplaceGroup(-1097502292);
                AppControls.hintText(error, false, composer, 0, 2);
            }
            composer.endReplaceGroup();
            // Closing the node here places the buttons below in the caller's ColumnScope, outside
            // the scrolling area, so they stay visible however long the texts get.
            composer.endNode();
            // The label switches to the retry wording once errorMessage holds a value; otherwise
            // it offers to use the current location.
            String locateLabel = ((String) errorState.getValue()) == null ? "使用当前定位" : "重试定位";
            // Locating is disabled while a request is running or isBusy is set, so a second
            // request cannot start over the first. The import button below uses the same rule.
            boolean locateEnabled = (((Boolean) locating.getValue()).booleanValue() || ((Boolean) this.isBusy.getValue()).booleanValue()) ? false : true;
            boolean settingsEnabled = this.settingsEnabled;
            // The checks are joined with | rather than || so that every changed call runs on every
            // composition. Each call reads and writes its own slot, and short-circuiting would
            // shift the slots used by the later calls.
            boolean inputsChanged = composer.changed(settingsEnabled) | composer.changedInstance(null) | composer.changed(null) | composer.changedInstance(this.context) | composer.changedInstance(this.scope) | composer.changed(this.locationResult) | composer.changed(this.locationLabel) | composer.changedInstance(this.request) | composer.changedInstance(this.payload) | composer.changedInstance(this.shareItems);
            Object locateAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns Composer.Companion.getEmpty() on first composition. The
            // action is therefore created then and again whenever an input changed, and otherwise
            // reused across recompositions.
            if (inputsChanged || locateAction == empty) {
                locateAction = new LocateAction(settingsEnabled, this.context, this.request, this.payload, this.shareItems, errorState, this.scope, locating, this.locationResult, this.locationLabel, this.permissionDenied, this.visibleState, this.isBusy);
                composer.updateRememberedValue(locateAction);
            }
            AppControls.button(locateLabel, locateEnabled, false, false, false, false, (Function0) locateAction, composer, 0, 60);
            // The settings button appears only after a failure and only when settingsEnabled is
            // true. Its label points to the app settings when permissionDenied is set, and to the
            // location settings otherwise.
            if (((String) errorState.getValue()) != null && settingsEnabled) {
                composer.startReplaceGroup(-1943220293);
                String settingsLabel = ((Boolean) this.permissionDenied.getValue()).booleanValue() ? "打开应用设置" : "打开定位设置";
                Context context = this.context;
                boolean contextChanged = composer.changedInstance(context);
                Object settingsAction = composer.rememberedValue();
                if (contextChanged || settingsAction == empty) {
                    settingsAction = new SettingsAction(context, this.permissionDenied, 0);
                    composer.updateRememberedValue(settingsAction);
                }
                AppControls.button(settingsLabel, false, true, false, false, false, (Function0) settingsAction, composer, 384, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1942807063);
                composer.endReplaceGroup();
            }
            // Without an import callback no import button is composed, which matches the picker
            // hint skipped above.
            if (importFile == null) {
                composer.startReplaceGroup(-1942769213);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1942769212);
                boolean importEnabled = (((Boolean) locating.getValue()).booleanValue() || ((Boolean) this.isBusy.getValue()).booleanValue()) ? false : true;
                boolean importChanged = composer.changed(importFile);
                Object importAction = composer.rememberedValue();
                if (importChanged || importAction == empty) {
                    importAction = new ImportAction(importFile, this.visibleState, 5);
                    composer.updateRememberedValue(importAction);
                }
                AppControls.button("从文件导入原图", importEnabled, true, false, false, false, (Function0) importAction, composer, 390, 56);
                composer.endReplaceGroup();
            }
            // While locating, the dismiss button reads as cancelling the location request;
            // otherwise it reads as keeping the current location. Both labels use the same
            // remembered CancelAction, built from onDismiss and visibleState.
            String dismissLabel = ((Boolean) locating.getValue()).booleanValue() ? "取消定位" : "暂不替换";
            Function0 dismiss = this.onDismiss;
            boolean dismissChanged = composer.changed(dismiss);
            Object cancelAction = composer.rememberedValue();
            if (dismissChanged || cancelAction == empty) {
                cancelAction = new CancelAction(dismiss, this.visibleState, 1);
                composer.updateRememberedValue(cancelAction);
            }
            AppControls.button(dismissLabel, false, true, false, false, false, (Function0) cancelAction, composer, 384, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

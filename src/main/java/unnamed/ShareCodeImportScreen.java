/*
 * Compose content lambda that draws a share-code import panel inside a column scope. It emits a
 * column, whose modifier is built from a remembered ScrollState, holding a title, a row with a
 * numeric text field and a paste chip, a hint, an optional status message, an import button, an
 * optional report button and a cancel button. Input text, message visibility, clipboard status and
 * report-dialog state live in MutableState objects supplied by the caller and shared with the
 * remembered callbacks. The field, chip and buttons all receive !isLocked, and a locked screen
 * also hides the shareCode status text.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Captures three values that decide what is shown, three callbacks, five shared states and a
 * Context.
 */
public final class ShareCodeImportScreen implements Function3 {
    /**
     * Shown as the status hint only when it is non-null, messageVisible is true, the clipboard
     * check found a code and the screen is unlocked.
     */
    public final String shareCode;
    public final boolean isLocked;
    /**
     * A null importCode makes the import button's flag false and removes the report button.
     */
    public final String importCode;
    public final Function1 onImport;
    /**
     * The reporter is only tested for null here: when it is null, no report button is emitted.
     */
    public final Function4 reporter;
    public final Function0 onCancel;
    /**
     * Holds the text-field value; it is handed to both the text-field callback and the paste
     * callback.
     */
    public final MutableState codeInput;
    public final MutableState messageVisible;
    /**
     * When true, a fixed clipboard message takes the place of the shareCode status text.
     */
    public final MutableState clipboardHasNoCode;
    public final Context context;
    /**
     * The report dialog and input states go only to the ToggleStateAction behind the report
     * button.
     */
    public final MutableState reportDialogState;
    public final MutableState reportInputState;

    public ShareCodeImportScreen(String shareCode, boolean isLocked, String importCode, Function1 onImport, Function4 reporter, Function0 onCancel, MutableState codeInput, MutableState messageVisible, MutableState clipboardHasNoCode, Context context, MutableState reportDialogState, MutableState reportInputState) {
        this.shareCode = shareCode;
        this.isLocked = isLocked;
        this.importCode = importCode;
        this.onImport = onImport;
        this.reporter = reporter;
        this.onCancel = onCancel;
        this.codeInput = codeInput;
        this.messageVisible = messageVisible;
        this.clipboardHasNoCode = clipboardHasNoCode;
        this.context = context;
        this.reportDialogState = reportDialogState;
        this.reportInputState = reportInputState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        contentScope.getClass();
        // When the masked bits equal 16 the parameters are unchanged and the composer may skip;
        // otherwise, or when the composer chooses to run, the whole body executes.
        if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
            ScrollState holder = Dimensions2.rememberHolder(composer);
            Modifier identityModifier = Modifier.Companion;
            Modifier modifierToolbarHeaderPadding = Dimensions2.fillModifier(identityModifier, holder, true, true);
            // Column children are spaced by a SpacedArrangement of 12.0f; the row below uses 8.0f.
            SpacedArrangement arcRadius = new SpacedArrangement(12.0f, true, new AlignFunction(9));
            MeasurePolicy defaultCardStyle = ColumnKt.columnMeasurePolicy(arcRadius, Alignment.Companion.getStart(), composer, 6);
            // Each node records the composer's current composite key hash, narrowed from long to
            // int by Long.hashCode.
            int id = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateRememberComposerState = composer.getCurrentCompositionLocalMap();
            Modifier modifierR = ComposedModifierKt.materializeModifier(composer, modifierToolbarHeaderPadding);
            ComposeUiNode.Companion.getClass();
            Function0 key = ComposeUiNode.Companion.getConstructor();
            // Node emission: create the node with the ComposeUiNode constructor on first insertion
            // or reuse the existing one on recomposition, then set measure policy, composition
            // locals, key hash and modifier before any children are emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setter, composer, defaultCardStyle);
            Function2 setter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setter2, composer, composerStateRememberComposerState);
            Integer keyHash = id;
            Function2 setter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setter3, composer, keyHash);
            // The same setters and this hook are reused for every node below; later nodes pass key
            // hash, setter and hook to Updater.setCompositeKeyHash instead of the separate set and
            // reconcile calls made here.
            Function1 init = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, init);
            Function2 setter4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setter4, composer, modifierR);
            PanelHeader.Title("分享码导入", null, (ImageVector) PanelIcons.importCode.getValue(), 0L, 0L, false, composer, 6, 58);
            Modifier modifierVerticalFill = SizeModifiers.VerticalFill(1.0f, identityModifier);
            SpacedArrangement arcRadius2 = new SpacedArrangement(8.0f, true, new AlignFunction(9));
            Alignment.Vertical composeAlignment = Alignment.Companion.getCenterVertically();
            // Row with 8.0f spacing and vertically centred children: the weighted text-field box
            // and the padded paste chip.
            MeasurePolicy composeStateHolderRememberStyleState = RowKt.rowMeasurePolicy(arcRadius2, composeAlignment, composer, 54);
            int id2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateRememberComposerState2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierR2 = ComposedModifierKt.materializeModifier(composer, modifierVerticalFill);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            Updater.set(setter, composer, composeStateHolderRememberStyleState);
            Updater.set(setter2, composer, composerStateRememberComposerState2);
            Updater.setCompositeKeyHash(id2, composer, setter3, composer, init);
            Updater.set(setter4, composer, modifierR2);
            // Weight 1 with fill set to true gives the text-field box all row width the chip
            // leaves free.
            LayoutWeightElement weightSpec = new LayoutWeightElement(1.0f, true);
            MeasurePolicy flowLayoutHelperD = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int id3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateRememberComposerState3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierR3 = ComposedModifierKt.materializeModifier(composer, weightSpec);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            Updater.set(setter, composer, flowLayoutHelperD);
            Updater.set(setter2, composer, composerStateRememberComposerState3);
            Updater.setCompositeKeyHash(id3, composer, setter3, composer, init);
            Updater.set(setter4, composer, modifierR3);
            MutableState codeInput = this.codeInput;
            String str = (String) codeInput.getValue();
            // The text-field callback is created once and kept in the composition slot; it
            // captures the state objects rather than their values, so the same instance keeps
            // working.
            Object objRememberedValue = composer.rememberedValue();
            MutableState clipboardHasNoCode = this.clipboardHasNoCode;
            MutableState messageVisible = this.messageVisible;
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = new ShareCodeLambda(codeInput, messageVisible, clipboardHasNoCode, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Uses numeric keyboard options and receives !isLocked, so the field follows the lock.
            AppControls.textField("九位数字分享码", str, (Function1) objRememberedValue, !this.isLocked, false, null, KeyboardOptionsCompat.number(), composer, 1573254, 48);
            // Closes the text-field box node opened above.
            composer.endNode();
            // The paste chip sits in its own centred box with 52.0f padding on every side.
            Modifier modifierPadding = SizeModifiers.paddingAll(52.0f, identityModifier);
            MeasurePolicy flowLayoutHelperD2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int id4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateRememberComposerState4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierR4 = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            Updater.set(setter, composer, flowLayoutHelperD2);
            Updater.set(setter2, composer, composerStateRememberComposerState4);
            Updater.setCompositeKeyHash(id4, composer, setter3, composer, init);
            Updater.set(setter4, composer, modifierR4);
            Context context = this.context;
            // Unlike the text-field callback, the paste callback is rebuilt whenever the Context
            // changes, since it captures the context value.
            boolean zChanged = composer.changed(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ClipboardLambda(context, codeInput, clipboardHasNoCode, messageVisible, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MediaExportKt.filterChip("粘贴", !this.isLocked, (Function0) objRememberedValue2, composer, 6, 0);
            // The first endNode closes the chip box and the second closes the row.
            composer.endNode();
            composer.endNode();
            AppControls.hintText("支持单个配置码或批量合集码；单配置导入后立即应用。请勿导入或传播违规、广告或未授权图片。", true, composer, 54, 0);
            String str2 = this.shareCode;
            // A missing clipboard code always wins with the fixed message; otherwise shareCode
            // shows only if non-null, messageVisible is true and the screen is unlocked. For
            // example clipboardHasNoCode false, messageVisible true and isLocked true give null,
            // so no hint is drawn.
            String str3 = ((Boolean) clipboardHasNoCode.getValue()).booleanValue() ? "剪贴板中没有 9 位数字分享码" : (str2 == null || !((Boolean) messageVisible.getValue()).booleanValue() || this.isLocked) ? null : str2;
            if (str3 == null) {
                // Each branch opens a replace group with its own key, so Compose keeps the present
                // and absent hint apart across recompositions.
                composer.startReplaceGroup(-513521059);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-513521058);
                AppControls.hintText(str3, true, composer, 48, 4);
                composer.endReplaceGroup();
            }
            String str4 = this.importCode;
            // Import is allowed only when unlocked and an importCode exists.
            boolean z = !this.isLocked && str4 != null;
            // Rebuilds the import callback when either captured instance changes; | instead of ||
            // makes both changedInstance calls always run, so the composer's change tracking stays
            // in step.
            boolean zChangedInstance = composer.changedInstance(str4) | composer.changedInstance(this.onImport);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == empty) {
                objRememberedValue3 = new StateTask(str4, this.onImport, messageVisible, 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            AppControls.button("确认导入并应用", z, false, false, this.isLocked, false, (Function0) objRememberedValue3, composer, 6, 44);
            // The report button appears only when importCode and reporter are both non-null.
            if (str4 == null || this.reporter == null) {
                composer.startReplaceGroup(-513026143);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-513242368);
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == empty) {
                    // The toggle captures only the state objects, so it is remembered once with no
                    // change keys.
                    objRememberedValue4 = new ToggleStateAction(this.reportDialogState, this.reportInputState, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                AppControls.button("举报此分享码内容违规/侵权", !this.isLocked, true, true, false, false, (Function0) objRememberedValue4, composer, 1576326, 48);
                composer.endReplaceGroup();
            }
            // onCancel is passed straight through, so no remembered wrapper is needed.
            AppControls.button("取消", !this.isLocked, true, false, false, false, this.onCancel, composer, 390, 56);
            // Closes the outer column node opened at the top.
            composer.endNode();
        } else {
            // A skipped composition keeps the UI emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body of a delete confirmation, called with a ColumnScope, a Composer and change
 * flags. It emits a height-capped, scrollable column holding the title, content, note, an optional
 * extra slot and an optional desc hint, and then two buttons below that column. While deleting is
 * true, both buttons are disabled and the confirm label switches to its in-progress text. The
 * buttons are wired to onConfirm and onCancel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
public final class DeleteConfirmDialog implements Function3 {

    public final boolean deleting;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final String title;
    public final String content;
    public final String note;
    public final Function2 extra;
    public final String desc;

    public DeleteConfirmDialog(boolean deleting, Function0 onConfirm, Function0 onCancel, String title, String content, String note, Function2 extra, String desc) {
        this.deleting = deleting;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
        this.content = content;
        this.note = note;
        this.extra = extra;
        this.desc = desc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // intValue carries the Compose change flags for this call.
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // When shouldExecute returns false, skipToGroupEnd keeps what was emitted last time
        // instead of rebuilding the dialog body.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Limits the text area to a height of 280 and lets it scroll, so long content cannot
            // push the buttons out of view.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.heightIn(Modifier.Companion, 0.0f, 280.0f, 1), ScrollModifiers.rememberScrollState(composer), true, true);
            // Children are spaced 12 apart and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node. On first composition a node is created, later passes reuse
            // the existing one, and endNode below must close it before the buttons are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied to the current node in
            // this order, before any of its children are emitted.
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            MediaExportKt.pageHeader(this.title, null, false, composer, 0, 6);
            AppControls.bodyText(this.content, false, composer, 0, 2);
            AppControls.bodyText(this.note, true, composer, 48, 0);
            // Each branch opens a replace group with its own key even when nothing is emitted, so
            // extra can switch between null and a value without mixing slots; endReplaceGroup
            // closes whichever group was opened.
            if (this.extra == null) {
                composer.startReplaceGroup(-1051467431);
            } else {
                composer.startReplaceGroup(243176360);
                this.extra.invoke(composer, 0);
            }
            composer.endReplaceGroup();
            // desc uses the same paired-group scheme as extra, with its own two keys.
            if (this.desc == null) {
                composer.startReplaceGroup(-1051434850);
            } else {
                composer.startReplaceGroup(-1051434849);
                AppControls.hintText(this.desc, true, composer, 48, 4);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Emitted after endNode, so both buttons sit outside the scrolling column and stay
            // visible however long the text is.
            AppControls.button(this.deleting ? "正在删除…" : "确认删除", !this.deleting, false, true, false, false, this.onConfirm, composer, 3072, 52);
            AppControls.button("取消", !this.deleting, true, false, false, false, this.onCancel, composer, 390, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

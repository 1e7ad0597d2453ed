/*
 * Composable body run inside a BoxWithConstraints scope. It reads the scope's maximum width and
 * works out an equal column width capped at 66dp. It then emits one row layout node that fills its
 * parent, with children spaced 7dp apart and aligned to the top. Finally it composes the wrapped
 * content inside that row, passing it the column width and the full width. The node setup keeps
 * the runtime's required order: create or reuse the node, set measure policy, composition locals,
 * key hash and modifier, compose the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
public final class ColumnHeaderContent implements Function3 {

    public final int columnCount;

    public final ComposableLambda content;

    public ColumnHeaderContent(int columnCount, ComposableLambda content) {
        this.columnCount = columnCount;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        scope.getClass();
        // When the caller has not already recorded whether the scope changed (the bits masked by 6
        // are zero), composer.changed is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the flags report the argument unchanged and bit 1 does not force a
        // run; otherwise the whole group is skipped.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            float maxWidth = ConstraintsScope.maxWidth(scope);
            int columns = this.columnCount;
            // Clamping to at least one column keeps the division below from using zero or a
            // negative count, and keeps the (columns - 1) gap count from going negative.
            if (columns < 1) {
                columns = 1;
            }
            // Worked example: maxWidth 300 and 4 columns gives (300 - 3 * 7) / 4 = 69.75, so the
            // 66dp cap is used; maxWidth 200 gives 44.75, which is used as is.
            Dp widthLimit = DpValue.box(66.0f);
            // Each column gets an equal share of the width minus the 7dp gaps, capped at 66dp.
            float columnWidth = DpValue.unbox(kotlin.comparisons.ComparisonsKt.minOf(widthLimit, DpValue.box((maxWidth - (columns - 1) * 7.0f) / columns)));
            FillModifier fill = SizeModifiers.BothFill;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(7.0f, true, new AlignFunction(11)), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition the node is built from the constructor; on recomposition the
            // existing node is reused and the setters below only apply values that changed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Dp columnWidthValue = DpValue.box(columnWidth);
            Dp maxWidthValue = DpValue.box(maxWidth);
            Integer contentFlags = 6;
            // Anything the content emits becomes a child of the row node, so this call must stay
            // between startReusableNode and endNode.
            this.content.invoke(Weights.INSTANCE, columnWidthValue, maxWidthValue, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

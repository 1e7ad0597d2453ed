/*
 * Composable lambda that emits one layout node and places its children as a column. It builds a
 * modifier chain from the stored modifier, the StoreHolder and the ScrollState, and it measures
 * with a spaced column policy. The stored content then runs inside the node. The node calls keep a
 * fixed order: start, create or reuse, set properties, compose children, end. The composer needs
 * this order to attach the children to this node.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
public final class ShadowNode implements Function2 {
    public final ScrollState $alignment;
    public final ComposableLambda $content;
    public final float $offsetX;
    public final float $offsetY;
    public final float $radius;
    public final Modifier $shadowModifier;
    public final StoreHolder $shape;

    public ShadowNode(Modifier modifier, StoreHolder storeHolder, ScrollState pagerHolder, float f, float f2, float f3, ComposableLambda composableLambda2) {
        this.$shadowModifier = modifier;
        this.$shape = storeHolder;
        this.$alignment = pagerHolder;
        this.$offsetX = f;
        this.$offsetY = f2;
        this.$radius = f3;
        this.$content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            Modifier base = this.$shadowModifier;
            Modifier filled = base.then(SizeModifiers.BothFill);
            StoreHolder modifierInnerShadow = this.$shape;
            // StoreHolderModifier is added only when the holder's context is non-null; otherwise
            // Modifier.Companion adds nothing. The scroll wraps the filled and shaped chain, and
            // the offset padding is applied after it, so reordering these calls changes which
            // layers the padding and the scroll affect.
            Modifier aligned = Dimensions2.verticalScroll(filled.then(modifierInnerShadow.context == null ? Modifier.Companion : new StoreHolderModifier(modifierInnerShadow)), this.$alignment, true, true);
            Modifier shadowed = PaddingKt.padding(aligned, new OffsetPadding(this.$offsetX, modifierInnerShadow, this.$offsetY));
            AlignFunction logger2 = new AlignFunction(9);
            float radius = this.$radius;
            // $radius serves as the arrangement spacing here, and the children are start-aligned.
            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(new SpacedArrangement(radius, true, logger2), Alignment.Companion.getStart(), composer, 0);
            // The long composite key hash is reduced to an int for SetCompositeKeyHash.
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localState = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, shadowed);
            Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and its properties are set again below.
            if (composer.getInserting()) {
                composer.createNode(staticLocalKey);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measure);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localState);
            Integer numValueOf = Integer.valueOf(i);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The content runs between the node start and endNode, so the nodes it emits become
            // children of this one.
            this.$content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

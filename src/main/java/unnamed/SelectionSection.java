/*
 * Composable body, run inside a column scope, that lays out a selection panel. At the top is a
 * fixed-height row filled by the background lambda. Below it is a column holding a box that shows
 * the tint lambda for the selected index, a small spacer, and an animated area rendered by a
 * remembered ComposeBlockRenderer over the same items. The selected index lives in the shared
 * MutableIntState, which this code reads for the box and hands on to the renderer. Each layout
 * node goes through start, create or reuse, apply settings, fill content and end, and the nesting
 * of these calls defines the tree.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;

/**
 * Fields are captured at construction and read on every invocation. spacing scales the heights of
 * the selected-item box and of the animated area.
 */
public final class SelectionSection implements Function3 {
    public final ComposableLambda background;
    public final float spacing;
    public final ComposableLambda tint;
    public final List items;
    public final MutableIntState selectionState;
    public final boolean expanded;

    public SelectionSection(
            ComposableLambda background,
            float spacing,
            ComposableLambda tint,
            List items,
            MutableIntState selectionState,
            boolean expanded
    ) {
        this.background = background;
        this.spacing = spacing;
        this.tint = tint;
        this.items = items;
        this.selectionState = selectionState;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope contentScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        contentScope.getClass();
        // When the changed flags allow skipping, the whole body is bypassed, and skipToGroupEnd
        // keeps the composer's position consistent.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier base = Modifier.Companion;
            // Header row modifier: full width, height 36, with padding 12 applied through
            // Animations.paddingOf. Its children are centered vertically.
            Modifier rowModifier = Animations.paddingOf(SettingsUI.height(36.0F, SettingsUI.fillWidth(1.0F, base)), 12.0F, 0.0F, 2);
            Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlign, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory and setter functions are reused for the row, the column and
            // the box below.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // On first composition the node is created; on later compositions the existing node is
            // reused before its settings are applied.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, rowHashValue);
            Function1 init = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, rowMaterialized);
            Weights rowScope = Weights.INSTANCE;
            Integer rowFlags = 6;
            // Background content is emitted between startNode and endNode, so it becomes the row's
            // child.
            this.background.invoke(rowScope, composer, rowFlags);
            composer.endNode();

            // The column fills the remaining size and holds the box, spacer and animated area. It
            // stays open until the final endNode.
            Modifier columnModifier = Animations.paddingEdges(SettingsUI.fillWidth(1.0F, base).then(SizeModifiers.FILL_SIZE), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            // The column and the box use Updater.setCompositeKeyHash in place of the separate set
            // and reconcile calls used for the row.
            Updater.setCompositeKeyHash(columnHash, composer, setHash, composer, init);
            Updater.set(setModifier, composer, columnMaterialized);

            Modifier boxBase = SettingsUI.fillWidth(1.0F, base);
            float spacing = this.spacing;
            // Box height scales with spacing: a spacing of 1.0 gives 66, and 1.5 gives 99.
            Modifier boxModifier = Animations.paddingOf(SettingsUI.height(66.0F * spacing, boxBase), 24.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            Updater.setCompositeKeyHash(boxHash, composer, setHash, composer, init);
            Updater.set(setModifier, composer, boxMaterialized);
            MutableIntState selectionState = this.selectionState;
            int current = selectionState.getIntValue();
            List items = this.items;
            int lastIndex = items.size() - 1;
            // Clamps the stored index into the item range so a stale selection cannot point past
            // the list. With 3 items and a stored 5 the page is 2. With an empty list the upper
            // bound becomes 0, so the page is 0.
            Integer page = RangesKt.coerceIn(current, 0, lastIndex < 0 ? 0 : lastIndex);
            Integer tintFlags = 0;
            this.tint.invoke(page, composer, tintFlags);
            // Closes the box; the column is still open.
            composer.endNode();
            SpacerUtils.spacer(composer, SettingsUI.height(2.0F, base));
            // The animated area is full width and 70 times spacing tall. Its content lambda is
            // remembered under a fixed key and receives the items, the expanded flag and the
            // shared selection state.
            Animations.render(SettingsUI.height(70.0F * spacing, SettingsUI.fillWidth(1.0F, base)), null, ComposableLambdaKt.rememberComposableLambda(1522857785, true, new ComposeBlockRenderer(items, this.expanded, selectionState, 0), composer, 54), composer, 3072, 6);
            // Closes the column, matching its earlier startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

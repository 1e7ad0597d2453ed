package unnamed;

import java.util.List;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;

/**
 * Builds a section made of a header row, then a column holding a pager box, a 2-unit spacer and
 * the item strip.
 */
public final class SelectionSection implements Function3 {
    public final ComposableLambda2 background;
    public final float spacing;
    public final ComposableLambda2 tint;
    public final List items;
    public final MutableIntState selectionState;
    public final boolean expanded;

    public SelectionSection(
            ComposableLambda2 background,
            float spacing,
            ComposableLambda2 tint,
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
        ContentScope contentScope = (ContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        contentScope.getClass();
        // Content is emitted only when the changed bits call for it; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier rowModifier = IconUtils.padSymmetric(SettingsUI.height(36.0F, SettingsUI.fillWidth(1.0F, base)), 12.0F, 0.0F, 2);
            VerticalAlign rowAlign = SpacingTokens.ROW_ALIGN;
            ShapeTile rowPolicy = ComposeStateHolder.rememberStyleState(DeviceInfo.ROW_ARRANGEMENT, rowAlign, composer, 48);
            int rowHash = Long.hashCode(composer.groupKey);
            ComposerState rowLocals = composer.currentLocals();
            Modifier rowMaterialized = BoxParser.materialize(composer, rowModifier);
            ComposeDefaults.Default.getClass();
            StaticLocalKey factory = ComposeNodeFactory.CONSTRUCTOR;
            // Each node is either created on first composition or reused afterwards; its policy,
            // locals, hash and modifier are then set in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setPolicy = ComposeNodeFactory.SET_POLICY;
            ComposeUtils2.update(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeFactory.SET_LOCALS;
            ComposeUtils2.update(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setHash = ComposeNodeFactory.SET_HASH;
            ComposeUtils2.update(setHash, composer, rowHashValue);
            NodeInit init = ComposeNodeFactory.INIT;
            ComposeUtils2.applyInit(composer, init);
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils2.update(setModifier, composer, rowMaterialized);
            Weights rowScope = Weights.INSTANCE;
            Integer rowFlags = 6;
            this.background.invoke(rowScope, composer, rowFlags);
            composer.endNode(true);

            Modifier columnModifier = IconUtils.padEdges(CoverFiles.combine(SettingsUI.fillWidth(1.0F, base), CoverFiles.FILL), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            IntrinsicMeasurePolicy columnPolicy = BoxLayout.columnPolicy(DeviceInfo.COLUMN_ARRANGEMENT, SpacingTokens.COLUMN_ALIGN, composer, 0);
            int columnHash = Long.hashCode(composer.groupKey);
            ComposerState columnLocals = composer.currentLocals();
            Modifier columnMaterialized = BoxParser.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUtils2.update(setPolicy, composer, columnPolicy);
            ComposeUtils2.update(setLocals, composer, columnLocals);
            Updater.setCompositeKeyHash(columnHash, composer, setHash, composer, init);
            ComposeUtils2.update(setModifier, composer, columnMaterialized);

            Modifier boxBase = SettingsUI.fillWidth(1.0F, base);
            float spacing = this.spacing;
            // The box height scales with spacing, so for example a spacing of 1.5 gives a height
            // of 99.
            Modifier boxModifier = IconUtils.padSymmetric(SettingsUI.height(66.0F * spacing, boxBase), 24.0F, 0.0F, 2);
            BoxMeasurePolicy boxPolicy = BoxKit.boxPolicy(SpacingTokens.BOX_ALIGN, false);
            int boxHash = Long.hashCode(composer.groupKey);
            ComposerState boxLocals = composer.currentLocals();
            Modifier boxMaterialized = BoxParser.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUtils2.update(setPolicy, composer, boxPolicy);
            ComposeUtils2.update(setLocals, composer, boxLocals);
            Updater.setCompositeKeyHash(boxHash, composer, setHash, composer, init);
            ComposeUtils2.update(setModifier, composer, boxMaterialized);
            MutableIntState selectionState = this.selectionState;
            int current = selectionState.getIntValue();
            List items = this.items;
            int lastIndex = items.size() - 1;
            // The selected page is kept within the list bounds: an empty list gives 0, and a
            // selection of 5 with 3 items gives 2.
            Integer page = RangesKt.coerceIn(current, 0, lastIndex < 0 ? 0 : lastIndex);
            Integer tintFlags = 0;
            this.tint.invoke(page, composer, tintFlags);
            composer.endNode(true);
            LayoutKit.spacer(composer, SettingsUI.height(2.0F, base));
            Animations.render(SettingsUI.height(70.0F * spacing, SettingsUI.fillWidth(1.0F, base)), null, ComposableLambdas.wrap(1522857785, new ComposeBlockRenderer(items, this.expanded, selectionState, 0), composer), composer, 3072, 6);
            // Closes the column node opened above; the row and the box each closed their own nodes
            // earlier.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

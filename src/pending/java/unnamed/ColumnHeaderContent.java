package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

public final class ColumnHeaderContent implements ComposeFunction3 {

    public final int columnCount;

    public final ComposableLambda2 content;

    public ColumnHeaderContent(int columnCount, ComposableLambda2 content) {
        this.columnCount = columnCount;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            float maxWidth = scope.getMaxWidth();
            int columns = this.columnCount;
            // A column count below 1 is treated as 1, which keeps the division below from dividing
            // by zero or by a negative.
            if (columns < 1) {
                columns = 1;
            }
            DpValue widthLimit = new DpValue(66.0f);
            TaskFactory cache = ComponentsKt.colorCache;
            // Each column gets an equal share of the width minus the 7dp gaps, capped at 66dp.
            float columnWidth = ((DpValue) PhotoUtilKt.minComparable(widthLimit, new DpValue((maxWidth - (columns - 1) * 7.0f) / columns))).value;
            FillModifier fill = SizeModifiers.BothFill;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(7.0f, true, new Logger2(10)), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentLocals();
            UiModifier modifier = BoxParser.materialize(composer, fill);
            ComposeDefaults.Default.getClass();
            StaticLocalKey constructor = ComposeNodeFactory.NODE_CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and only its properties are set.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(ComposeNodeFactory.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils2.set(ComposeNodeFactory.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils2.set(ComposeNodeFactory.SET_KEY_HASH, composer, keyHashValue);
            // The key hash is applied after the locals are set and before the modifier, keeping
            // the order the node factory expects.
            ComposeUtils2.apply(composer, ComposeNodeFactory.APPLY_KEY_HASH);
            ComposeUtils2.set(ComposeNodeFactory.SET_MODIFIER, composer, modifier);
            DpValue columnWidthValue = new DpValue(columnWidth);
            DpValue maxWidthValue = new DpValue(maxWidth);
            Integer contentFlags = 6;
            // The content receives both the per-column width and the full width, so it can lay out
            // cells against either one.
            this.content.invoke(Weights.INSTANCE, columnWidthValue, maxWidthValue, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose item lambda for a lazy list: it looks up the SettingRow at the given index, builds its
 * title and draws a menu row. The row's click action is remembered across recompositions and is
 * rebuilt only when the scope callback or the row instance changes. The navigator state is
 * captured when the action is built.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Renders one row of a lazy list: the row's name with its value in full-width parentheses.
 */
public final class ItemsListContent implements Function4 {
    public final List items;
    public final Function1 scope;
    public final MutableState navigator;

    public ItemsListContent(List items, Function1 onCopy, MutableState onOpenUrl) {
        this.items = items;
        this.scope = onCopy;
        this.navigator = onOpenUrl;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changedFlags) {
        LazyItemScope rowItem = (LazyItemScope) item;
        int rowIndex = ((Number) index).intValue();
        Composer changed = (Composer) composer;
        int changedmask = ((Number) changedFlags).intValue();
        int changedCopy = changedmask;
        // Checks the item scope only when the caller left its change bits at zero (unknown); it
        // records 4 when the scope changed and 2 when it did not.
        if ((changedCopy & 6) == 0) {
            changedCopy |= changed.changed(rowItem) ? 4 : 2;
        }
        // Records the index the same way in the 16/32 bits: 32 means the index changed and 16
        // means it did not.
        if ((changedmask & 48) == 0) {
            changedCopy |= changed.changed(rowIndex) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146, which is the pattern where the item (2)
        // and the index (16) are both unchanged together with the caller's bit 128; in that case
        // the group is skipped.
        if (changed.shouldExecute((changedCopy & 147) != 146, changedCopy & 1)) {
            // rowIndex must lie within items, because List.get throws for an out-of-range index.
            SettingRow row = (SettingRow) this.items.get(rowIndex);
            changed.startReplaceGroup(1613929457);
            // For example, name Quality with value High gives Quality（High）.
            String title = row.name + "（" + row.value + "）";
            Function1 onClickTarget = this.scope;
            // Uses | rather than || so that both change checks always run and each records its
            // slot in the composer.
            boolean invalid = changed.changed(onClickTarget) | changed.changedInstance(row);
            Object remembered = changed.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new RowClickAction(onClickTarget, row, this.navigator);
                changed.updateRememberedValue(remembered);
            }
            MediaExportKt.menuRow(
                    title,
                    null,
                    false,
                    false,
                    null,
                    (Function0) remembered,
                    changed,
                    0,
                    30);
            changed.endReplaceGroup();
        } else {
            // When the group is skipped, the previously emitted row stays as it was.
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

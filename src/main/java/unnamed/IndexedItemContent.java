/*
 * Builds row content for a lazy list. For each index it looks up a ShareItem, caches three click
 * actions for that item in the composer, and draws the row with Dimensions2.ShareItemRow. The
 * lambda receives the item scope, the index, the composer and a changed-flag word. It first
 * records which arguments changed, then either skips the row or rebuilds it inside a replace
 * group. The callbacks and MutableStates are captured once at construction and shared by every row
 * this instance draws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public final class IndexedItemContent implements Function4 {

    public final List items;

    public final boolean isReversed;

    public final List indices;

    public final Function1 onSelect;

    public final Function1 onLongPress;

    public final Function1 onDismiss;

    public final Function1 onRetry;

    public final boolean isEnabled;

    public final MutableState isCollapsed;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public IndexedItemContent(List items, boolean isReversed, List indices, Function1 onSelect, Function1 onLongPress, Function1 onDismiss, Function1 onRetry, boolean isEnabled, MutableState isCollapsed,
            MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.items = items;
        this.isReversed = isReversed;
        this.indices = indices;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.isEnabled = isEnabled;
        this.isCollapsed = isCollapsed;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 hold the scope argument's state; when they are 0 (unknown), the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        // Bits 48 do the same for the index, storing 32 or 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. The row may be skipped only when the result is
        // 146: both arguments same, bit 128 set, and bit 1 clear. For example, 2|16|128 = 146 may
        // skip, while 4|16|128 = 148 runs.
        if (!composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The index must be valid for items; isLast is checked against the separate indices
            // list.
            ShareItem shareItem = (ShareItem) this.items.get(intValue);
            composer.startReplaceGroup(1104903178);
            boolean forward = !this.isReversed;
            boolean isFirst = intValue == 0;
            // When indices is empty, getLastIndex is -1, so no row is marked last.
            boolean isLast = intValue == CollectionsKt.getLastIndex(this.indices);
            boolean expanded = !((Boolean) this.isCollapsed.getValue()).booleanValue();
            Function1 onSelect = this.onSelect;
            // Each rememberedValue call reads the next slot in this group, so the three reads must
            // stay in this order. The DispatchTask is rebuilt only when the callback or the item
            // changed; otherwise the cached instance is reused.
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(shareItem);
            Object selectAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectChanged || selectAction == empty) {
                selectAction = new DispatchTask(onSelect, shareItem, 0);
                composer.updateRememberedValue(selectAction);
            }
            Function0 selectClick = (Function0) selectAction;
            Function1 onLongPress = this.onLongPress;
            boolean longPressChanged = composer.changed(onLongPress) | composer.changedInstance(shareItem);
            Object longPressAction = composer.rememberedValue();
            if (longPressChanged || longPressAction == empty) {
                // Kind 1 sets the long-press task apart from the select task built with kind 0.
                longPressAction = new DispatchTask(onLongPress, shareItem, 1);
                composer.updateRememberedValue(longPressAction);
            }
            Function0 longPressClick = (Function0) longPressAction;
            // Only the item, the two callbacks and isEnabled decide whether this action is
            // rebuilt; the four MutableStates are captured as they are.
            boolean retryChanged = composer.changedInstance(shareItem) | composer.changed(this.onDismiss) | composer.changed(this.onRetry) | composer.changed(this.isEnabled);
            Object retryAction = composer.rememberedValue();
            if (retryChanged || retryAction == empty) {
                Function1 onDismiss = this.onDismiss;
                Function1 onRetry = this.onRetry;
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                boolean enabled = this.isEnabled;
                MutableState thirdState = this.thirdState;
                MutableState fourthState = this.fourthState;
                ShareItemAction itemAction = new ShareItemAction(shareItem, firstState, secondState, enabled, thirdState, fourthState, onDismiss, onRetry);
                composer.updateRememberedValue(itemAction);
                retryAction = itemAction;
            }
            // The three remembered values become the row's select, long-press and retry actions.
            Dimensions2.ShareItemRow(shareItem, forward, isFirst, isLast, selectClick, longPressClick, expanded, (Function0) retryAction, composer, 8);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

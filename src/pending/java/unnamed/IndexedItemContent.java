package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Lazy-list item content that renders one ShareItem row per index, caching its three click actions
 * in the composition.
 */
public final class IndexedItemContent implements SuspendTransferBlock {

    public final List items;

    public final boolean isReversed;

    public final List indices;

    public final Transform onSelect;

    public final Transform onLongPress;

    public final Transform onDismiss;

    public final Transform onRetry;

    public final boolean isEnabled;

    public final StateHolder5 isCollapsed;

    public final StateHolder5 firstState;

    public final StateHolder5 secondState;

    public final StateHolder5 thirdState;

    public final StateHolder5 fourthState;

    public IndexedItemContent(List items, boolean isReversed, List indices, Transform onSelect, Transform onLongPress, Transform onDismiss, Transform onRetry, boolean isEnabled, StateHolder5 isCollapsed,
            StateHolder5 firstState, StateHolder5 secondState, StateHolder5 thirdState, StateHolder5 fourthState) {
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
        // When the caller has not supplied stability bits, this computes them. Bit 4 means the
        // scope changed and bit 2 means it is unchanged. For the index slot, 32 means changed and
        // 16 unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Mask 147 covers the force bit and both "unchanged" markers. The value 146 means every
        // parameter is unchanged, so the body can be skipped.
        if (!composer.T(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.W();
        } else {
            // Looks up the item by index in items. isLast is measured against indices, so both
            // lists are assumed to be the same length.
            ShareItem shareItem = (ShareItem) this.items.get(intValue);
            composer.c0(1104903178);
            boolean forward = !this.isReversed;
            boolean isFirst = intValue == 0;
            boolean isLast = intValue == CollectionsKt.getLastIndex(this.indices);
            boolean expanded = !((Boolean) this.isCollapsed.getValue()).booleanValue();
            Transform onSelect = this.onSelect;
            boolean selectChanged = composer.f(onSelect) | composer.h(shareItem);
            Object selectAction = composer.Q();
            PlatformAdapter empty = Defaults2.instance;
            // The lambda is rebuilt only when the callback or the item changed, or when the slot
            // is still empty. Otherwise the cached instance is reused.
            if (selectChanged || selectAction == empty) {
                selectAction = new DispatchTask(onSelect, shareItem, 0);
                composer.l0(selectAction);
            }
            ClickAction selectClick = (ClickAction) selectAction;
            Transform onLongPress = this.onLongPress;
            boolean longPressChanged = composer.f(onLongPress) | composer.h(shareItem);
            Object longPressAction = composer.Q();
            if (longPressChanged || longPressAction == empty) {
                longPressAction = new DispatchTask(onLongPress, shareItem, 1);
                composer.l0(longPressAction);
            }
            ClickAction longPressClick = (ClickAction) longPressAction;
            // The state holders are not keys, so a change to them alone reuses the old action.
            boolean retryChanged = composer.h(shareItem) | composer.f(this.onDismiss) | composer.f(this.onRetry) | composer.g(this.isEnabled);
            Object retryAction = composer.Q();
            if (retryChanged || retryAction == empty) {
                Transform onDismiss = this.onDismiss;
                Transform onRetry = this.onRetry;
                StateHolder5 firstState = this.firstState;
                StateHolder5 secondState = this.secondState;
                boolean enabled = this.isEnabled;
                StateHolder5 thirdState = this.thirdState;
                StateHolder5 fourthState = this.fourthState;
                ShareItemAction itemAction = new ShareItemAction(shareItem, firstState, secondState, enabled, thirdState, fourthState, onDismiss, onRetry);
                composer.l0(itemAction);
                retryAction = itemAction;
            }
            Dimensions2.ShareItemRow(shareItem, forward, isFirst, isLast, selectClick, longPressClick, expanded, (ClickAction) retryAction, composer, 8);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}

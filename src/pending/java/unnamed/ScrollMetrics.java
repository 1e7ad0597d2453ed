/*
 * Exposes a LazyListState as LazyLayoutSemanticState. Offsets are estimates that count each item
 * before the first visible one as 500 pixels; the item count comes from lazyValue, built from
 * PickerLambda over the same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.coroutines.Continuation;
public final class ScrollMetrics implements LazyLayoutSemanticState {
    public final LazyListState viewModel;
    public final MutableState lazyValue;


    public ScrollMetrics(LazyListState viewModel) {
        this.viewModel = viewModel;
        lazyValue = ow3.g(new PickerLambda(viewModel, 4));
    }

    @Override
    public final int getViewport() {
        // viewportSize packs width in the high 32 bits and height in the low 32; a vertical
        // 1080x2400 viewport gives 2400.
        return (int) (viewModel.getLayoutInfo().getOrientation() == Orientation.Vertical ? viewModel.getLayoutInfo().viewportSize() & 4294967295L : (viewModel.getLayoutInfo().viewportSize() >> 32) & 4294967295L);
    }

    @Override
    public final float getScrollOffset() {
        LazyListState viewModel = this.viewModel;
        // Example: index 3 scrolled by 120 gives 3*500+120 = 1620.
        return (viewModel.getFirstVisibleItemIndex() * 500) + viewModel.getFirstVisibleItemScrollOffset();
    }

    @Override
    public final CollectionInfo collectionInfo() {
        return new CollectionInfo(((Number) lazyValue.getValue()).intValue(), 1);
    }

    @Override
    public final Object scrollToItem(int i, Continuation continuation) {
        Object m2 = viewModel.scrollToItem(i, 0, continuation);
        // COROUTINE_SUSPENDED is passed through so that the caller suspends; otherwise Unit is
        // returned.
        return m2 == CoroutineSingletons.COROUTINE_SUSPENDED ? m2 : Unit.INSTANCE;
    }

    @Override
    public final int getContentPadding() {
        LazyListState viewModel = this.viewModel;
        // A start offset of -20 and an end offset of 2400 give 2420.
        return (-viewModel.getLayoutInfo().getViewportStartOffset()) + viewModel.getLayoutInfo().getViewportEndOffset();
    }

    @Override
    public final float getMaxScrollOffset() {
        LazyListState viewModel = this.viewModel;
        float index = (viewModel.getFirstVisibleItemIndex() * 500) + viewModel.getFirstVisibleItemScrollOffset();
        if (this.viewModel.getCanScrollForward()) {
            // While forward scrolling is possible, the maximum stays 100 above the estimate, so
            // 1620 becomes 1720.
            return index + 100.0f;
        }
        return index;
    }

}

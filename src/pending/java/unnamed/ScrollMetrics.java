package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
public final class ScrollMetrics implements ScrollSemantics {
    public final PickerViewModel viewModel;
    public final MutableState lazyValue;


    public ScrollMetrics(PickerViewModel viewModel) {
        this.viewModel = viewModel;
        lazyValue = ow3.g(new PickerLambda(viewModel, 4));
    }

    @Override
    public final int getItemCount() {
        // The viewport size packs width in the high 32 bits and height in the low 32 bits; the
        // axis of the orientation is chosen. Example: a vertical list 1080x2000 gives 2000.
        return (int) (viewModel.layoutInfo().orientation == Orientation2.Vertical ? viewModel.layoutInfo().viewportSize() & 4294967295L : (viewModel.layoutInfo().viewportSize() >> 32) & 4294967295L);
    }

    @Override
    public final float getOffset() {
        PickerViewModel viewModel = this.viewModel;
        // Each item counts as 500 units of offset, so item 3 scrolled by 20 gives 1520.
        return (viewModel.firstVisibleItemIndex() * 500) + viewModel.firstVisibleItemScrollOffset();
    }

    @Override
    public final GridDimensions getRange() {
        return new GridDimensions(((Number) lazyValue.getValue()).intValue(), 1);
    }

    @Override
    public final Object scrollBy(int i, ScrollContinuation continuation) {
        Object m2 = PickerViewModel.scrollToItem(viewModel, i, continuation);
        // Passes the suspend marker through unchanged; otherwise it reports completion.
        return m2 == CoroutineSingletons.COROUTINE_SUSPENDED ? m2 : Unit.INSTANCE;
    }

    @Override
    public final int getMaxOffset() {
        PickerViewModel viewModel = this.viewModel;
        // The start offset is negative or zero, so negating it adds the leading padding to the
        // visible extent.
        return (-viewModel.layoutInfo().viewportStartOffset) + viewModel.layoutInfo().viewportEndOffset;
    }

    @Override
    public final float getPosition() {
        PickerViewModel viewModel = this.viewModel;
        float index = (viewModel.firstVisibleItemIndex() * 500) + viewModel.firstVisibleItemScrollOffset();
        if (this.viewModel.canScrollForward()) {
            // Adds 100 while more items can be scrolled, so the position never equals the end
            // value until the list is truly at the end.
            return index + 100.0f;
        }
        return index;
    }

}

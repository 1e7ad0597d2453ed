/*
 * Adapts a lazy layout state to ScrollTarget. It reads the viewport length, end offset, item
 * spacing and scale from the layout info and hands index scrolling on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyListScrollHelper implements ScrollTarget {
   public final LazyLayoutState layout;
   public final boolean reverseLayout;

   public LazyListScrollHelper(LazyLayoutState layout, boolean reverseLayout) {
      this.layout = layout;
      this.reverseLayout = reverseLayout;
   }

   @Override
   public final int getViewportLength() {
      DelayHelper state = this.layout;
      long size;
      if (state.getLayoutInfo().orientation == Orientation2.Vertical) {
         // A vertical list takes the low 32 bits of the packed viewport size, and any other
         // orientation takes the high 32. For (1080L << 32) | 1920, a vertical list reads 1920 and
         // a horizontal one reads 1080.
         size = state.getLayoutInfo().getViewportSize() & 4294967295L;
      } else {
         size = state.getLayoutInfo().getViewportSize() >> 32;
      }

      return (int) size;
   }

   @Override
   public final int getViewportOffsetEnd() {
      DelayHelper state = this.layout;
      // The end offset minus the leading padding: viewportEndOffset 1000 and beforePadding 40 give
      // 960.
      return -state.getLayoutInfo().beforePadding + state.getLayoutInfo().viewportEndOffset;
   }

   @Override
   public final float getItemSpacing() {
      return HdrVideoUtils.itemSpacing(this.layout);
   }

   @Override
   public final float getLinearScale() {
      LazyLayoutState state = this.layout;
      return SnapMath.linearScale(state.getLayoutInfo(), state.getCount());
   }

   @Override
   public final IntSpan getSlotRange() {
      boolean reverse = this.reverseLayout;
      LazyLayoutState state = this.layout;
      if (reverse) {
         // A reversed layout gives the span from count down to 1; otherwise it runs from 1 up to
         // count.
         return new IntSpan(state.getCount(), 1);
      }
      return new IntSpan(1, state.getCount());
   }

   @Override
   public final Object scrollToIndex(int index, ScrollRequest request) {
      Object outcome = DelayHelper.scrollTo(this.layout, index, request);
      // A suspension marker is passed through so the caller suspends; any other result completes
      // with Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}

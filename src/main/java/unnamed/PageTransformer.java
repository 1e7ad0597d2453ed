/*
 * Function object with two behaviors chosen by mode. Mode 0 writes a one-based position and total
 * as a content description, and any other mode tests whether a card band overlaps the open range
 * between the two bounds. The same two ints serve as index and total in the first case and as
 * pixel bounds in the second.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageTransformer implements Function1 {
    public final int mode;

    public final int minIndex;

    public final int maxIndex;

    public PageTransformer(int min, int max, int mode) {
        super();
        this.mode = mode;
        this.minIndex = min;
        this.maxIndex = max;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                event.getClass();
                // minIndex is zero-based, so min 2 and max 5 describe the third of five photos.
                int position = this.minIndex + 1;
                int total = this.maxIndex;
                String description = TextUtils2.joinPair(position, total, "第 ", " 张，共 ", " 张，左右滑动照片切换");
                SemanticsPropertiesKt.setContentDescription(event, description);
                return Unit.INSTANCE;

            default:
                WaterfallCardBand inputObject = (WaterfallCardBand) obj;
                inputObject.getClass();

                // Get the end value from the object
                int endValue = inputObject.bottomPx;
                // The band overlaps only if its bottom lies past the lower bound and its top
                // before the upper one, e.g. top 100 and bottom 300 against 250 and 600 gives
                // true, while edges that only touch give false.
                boolean hasNext = endValue > this.minIndex;

                // Get the start value from the object
                int startValue = inputObject.topPx;
                hasNext &= startValue < this.maxIndex;

                boolean result = hasNext;
                return result;
        }
    }
}

/*
 * Deferred popup placement. invoke asks PopupPositions.calculatePosition for an offset, using the
 * popup's position provider, the anchor bounds, the anchor offset, the parent layout direction and
 * the window size. It stores the result in the shared LongRef instead of returning it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
public final class PositionUpdater extends Lambda implements Function0 {
    public final long anchorOffset;
    public final IntRect layoutDirectionProvider;
    public final Ref.LongRef offsetHolder;
    public final PopupLayout popupContext;
    public final long windowSize;

    public PositionUpdater(Ref.LongRef clock, PopupLayout composeView, IntRect bounds, long j, long j2) {
        super(0);
        this.offsetHolder = clock;
        this.popupContext = composeView;
        this.layoutDirectionProvider = bounds;
        this.anchorOffset = j;
        this.windowSize = j2;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        PopupLayout composeView = this.popupContext;
        // The provider and layout direction are read from the popup on every invoke, so changes
        // made after construction are picked up; the bounds and sizes stay as captured.
        PopupPositionProvider positionProvider = composeView.getPositionProvider();
        LayoutDirection parentLayoutDirection = composeView.getParentLayoutDirection();
        long j = this.windowSize;
        long position = PopupPositions.calculatePosition(positionProvider, this.layoutDirectionProvider, this.anchorOffset, parentLayoutDirection, j);
        this.offsetHolder.element = position;
        return Unit.INSTANCE;
    }
}

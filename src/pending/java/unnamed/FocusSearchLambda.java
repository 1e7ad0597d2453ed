/*
 * A one-argument focus callback for a HostFocusNode that wraps an Android View; it receives a
 * CancelIndicatingFocusBoundaryScope. With kind 0, it moves focus into the view when the view
 * neither is focused nor contains focus. It uses the scope's direction and the bounds of the
 * focused Compose target as a hint, and cancels the focus change when the view refuses. Any other
 * kind only calls requireInteropView and returns Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.focus.CancelIndicatingFocusBoundaryScope;

public final class FocusSearchLambda extends Lambda implements Function1 {
    public final int kind;
    public final HostFocusNode node;

    public FocusSearchLambda(HostFocusNode node, int kind) {
        super(1);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        HostFocusNode node = this.node;
        switch (i) {
            case 0: {
                CancelIndicatingFocusBoundaryScope scope = (CancelIndicatingFocusBoundaryScope)obj;
                View view = ColorUtils.requireInteropView(node);
                // If the view is already focused or contains focus, no request is made and the
                // focus change goes ahead.
                if (!view.isFocused() && !view.hasFocus()) {
                    Account focusOwner = DelegatableNodeKt.requireOwner(node).getFocusOwner();
                    View rootView = ApiHelper.getRootView(node);
                    Integer axisFocusDirection = FocusUtils.toAndroidFocusDirection(scope.direction);
                    // Both screen positions are needed to shift the bounds: with the root at
                    // (0,100) and the view at (20,300), a left of 50 and top of 400 become 30 and
                    // 200.
                    int[] iArr = new int[2];
                    rootView.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[2];
                    view.getLocationOnScreen(iArr2);
                    FocusTarget focusedTarget = ResultUtils.findFocusedRect(((DefaultFocusOwner)focusOwner).rootNode);
                    // When there is no focused target, null is passed as the hint rectangle.
                    Rect rect = null;
                    androidx.compose.ui.geometry.Rect bounds = focusedTarget != null ? ResultUtils.toBounds(focusedTarget) : null;
                    // Bounds are moved from the root view's coordinates into this view's coordinates.
                    if (!FocusUtils.requestFocusInDirection(view, axisFocusDirection, bounds != null ? new Rect((int)bounds.getLeft() + iArr[0] - iArr2[0], (int)bounds.getTop() + iArr[1] - iArr2[1], (int)bounds.getRight() + iArr[0] - iArr2[0], (int)bounds.getBottom() + iArr[1] - iArr2[1]) : rect)) {
                        // A refused request cancels the pending focus change.
                        scope.cancelFocusChange();
                    }
                }
                return unit;
            }
            default: {
                CancelIndicatingFocusBoundaryScope scope = (CancelIndicatingFocusBoundaryScope)obj;
                ColorUtils.requireInteropView(node);
                return unit;
            }
        }
    }
}

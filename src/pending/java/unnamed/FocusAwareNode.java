/*
 * A modifier node that passes pointer input straight to a SimpleNode it delegates to, tracks
 * whether it is focused, and enlarges its touch bounds. The constructor builds that delegate
 * around a LambdaHolder holding this node and registers it with delegateTo before storing it.
 * cancelPointerInput and onPointerEvent only forward to the delegate.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusState;
public final class FocusAwareNode extends AbstractNode implements PointerInputNode, KeyInputNode, TouchBoundsProvider {
    public Function0 callback;
    public final SimpleNode delegate;
    /**
     * Holds the most recent FocusState's focused flag; it is false until the first focus event
     * arrives.
     */
    public boolean focused;

    public FocusAwareNode(Function0 callback) {
        this.callback = callback;
        LambdaHolder handler = new LambdaHolder(7, this);
        PointerEvent touchState = PlatformAdapter.DEFAULT_STATE;
        SimpleNode node = new SimpleNode(null, null, null, handler);
        delegateTo(node);
        this.delegate = node;
    }

    @Override
    public final void cancelPointerInput() {
        this.delegate.cancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent touchState, PointerEventPass pointerPass, long bounds) {
        this.delegate.onPointerEvent(touchState, pointerPass, bounds);
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        this.focused = focusState.isFocused();
    }

    // extra touch area around the node
    @Override
    public final long touchBoundsExpansion() {
        ScopeSpec scope = MathUtils.DEFAULT_SCOPE;
        DensityScope density = AudioMuxer.requireOwner(this).density;
        scope.getClass();
        int base = Dimens.BASE;
        // The expansion is converted from 10 and 40 dp in alternation using the owner's density;
        // at density 2 that packs 20, 80, 20, 80 pixels.
        return PatternFlags.pack(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
    }
}

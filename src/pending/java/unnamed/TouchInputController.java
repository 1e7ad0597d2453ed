/*
 * Owns the touch handler and a shared WatermarkSource box. The constructor creates the box with a
 * back-reference to this controller and state Unknown. touchHandler starts unset, and
 * getTouchHandler throws until it is assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
// Holds the touch handler and the shared touch state box.
public final class TouchInputController implements TouchInputHandler {
    public TouchHandler touchHandler;
    public SkipIterator gestureState;
    public boolean enabled;
    public final WatermarkSource stateBox;

    public TouchInputController() {
        WatermarkSource box = new WatermarkSource();
        box.owner = this;
        box.state = TouchState.Unknown;
        stateBox = box;
    }

    public final Function1 getTouchHandler() {
        TouchHandler touchHandler = this.touchHandler;
        if (touchHandler == null) {
            // Throws UninitializedPropertyAccessException naming onTouchEvent, so the following
            // throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return touchHandler;
    }
}

/*
 * Compose draw modifier node that caches a draw result in a shared DrawCacheState and replays it
 * on every draw. The constructor makes this node the state's owner. Detach, start, stop, reset and
 * observed-read changes all clear the cache through reset, which also calls
 * EditorHelpersKt.notifyIfEnabled; layout changes do not. The next draw rebuilds the result by
 * running a DispatchAction under ResultUtils.observe and throws if none was produced.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.DelegatableNodeKt;
public final class ContentDrawer extends Modifier.Node implements ObserverModifierNode, DrawParams, DrawModifierNode {
    public final DrawCacheState state;
    public Function1 painter;
    public boolean drawn;

    public ContentDrawer(DrawCacheState state, Function1 painter) {
        this.state = state;
        this.painter = painter;
        state.owner = this;
    }

    @Override
    public final long getPackedSize() {
        return CoverFiles.toPackedSize(FrameStore.coordinator(this, 4).size);
    }

    @Override
    public final void onDetached() {
        reset();
    }

    @Override
    public final void onObservedReadsChanged() {
        reset();
    }

    @Override
    public final void onStop() {
        reset();
    }

    @Override
    public final void onStart() {
        reset();
    }

    @Override
    public final void onLayoutChanged() {
    }

    @Override
    public final void onReset() {
        reset();
    }

    public final void reset() {
        // Clearing both the flag and the cached result makes the next draw rebuild instead of
        // replaying stale drawing.
        drawn = false;
        state.result = null;
        EditorHelpersKt.notifyIfEnabled(this);
    }

    @Override
    public final Density getDensity() {
        return DelegatableNodeKt.requireDensity(this);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DelegatableNodeKt.requireLayoutDirection(this);
    }

    @Override
    public final void draw(ContentDrawScope canvasDrawScope) {
        // Rebuild the cached draw result after it has been invalidated.
        if (!drawn) {
            // Clearing first lets the null check below catch a DispatchAction that set no result,
            // rather than silently reusing an old one.
            state.result = null;
            ResultUtils.observe(this, new DispatchAction(3, this, state));
            if (state.result == null) {
                throw EaseUtil.stateError("DrawResult not defined, did you forget to call onDraw?");
            }
            // Set only once a result exists, so a rebuild that throws is tried again on the next
            // draw.
            drawn = true;
        }
        // The cached result's target is called as a function of the draw scope, so later draws
        // repaint from the cache without rebuilding.
        TypedHolder colorDrawScope = state.result;
        colorDrawScope.getClass();
        ((Function1) colorDrawScope.target).invoke(canvasDrawScope);
    }
}

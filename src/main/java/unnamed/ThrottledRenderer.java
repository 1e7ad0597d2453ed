/*
 * Wraps a LayerEffectRenderer so that each draw first runs the Function0 currently held in
 * lazyFactory, then adds one to the scope counter, then passes the same four arguments to the
 * delegate, in that order.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
public final class ThrottledRenderer implements EffectDrawer {
    public final LayerEffectRenderer delegate;
    public final MutableIntState scope;
    public final MutableState lazyFactory;

    /**
     * delegate and scope are null-checked through getClass. lazyFactory is not checked, so a null
     * value fails only at the first draw.
     */
    public ThrottledRenderer(LayerEffectRenderer delegate, MutableIntState scope, MutableState lazyFactory) {
        delegate.getClass();
        scope.getClass();
        this.delegate = delegate;
        this.scope = scope;
        this.lazyFactory = lazyFactory;
    }

    @Override
    public final boolean isEnabled() {
        delegate.getClass();
        return true;
    }

    @Override
    public final void draw(DrawScope drawScope, Density installRequest, LayoutCoordinates channelSource, Function1 transform) {
        drawScope.getClass();
        installRequest.getClass();
        
        // The state value is read and cast on every draw, so it must hold a Function0 by then.
        Function0 action = (Function0) this.lazyFactory.getValue();
        action.invoke();
        
        // The counter rises by exactly one per draw call, before the delegate runs.
        this.scope.setIntValue(this.scope.getIntValue() + 1);
        
        this.delegate.draw(drawScope, installRequest, channelSource, transform);
    }
}

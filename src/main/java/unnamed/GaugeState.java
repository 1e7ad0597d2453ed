// GaugeState: what GaugeEventHandler reads: whether the gauge is on, what is dispatched when it turns on, and the layer it draws at its scale.
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GaugeState {
    public boolean enabled;
    public Dispatcher dispatcher;
    public GraphicsLayer layer;
    public float offsetX;
    public float offsetY;

    public interface Dispatcher {
        void dispatch();
    }
}

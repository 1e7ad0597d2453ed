package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class DragGestureNode extends Modifier.Node implements DrawModifier2, ActionListener {
    public LayerEffectRenderer gestureHandler;

    @Override
    public final void onEvent(NodeCoordinator event) {
        // The filter is forwarded only while the event's tail node is still attached.
        if (event.getTail().isAttached()) {
            this.gestureHandler.setColorFilter(event);
        }
    }

    @Override
    public final void onGestureStart(Closeable2 closeable2) {
        closeable2.drawContent();
        RenderLayer graphicsLayer = this.gestureHandler.layer;
        MultiTaskFunction drawBlock = new MultiTaskFunction(27, this, closeable2);
        long size = CoverFiles.toIntSize(closeable2.drawScope.getSize());
        graphicsLayer.getClass();
        ScreenDensity density = DelegatableNodeKt.requireDensity(this);
        // Drawing is recorded into the handler's layer at the current size in whole pixels, using
        // the node's density.
        closeable2.recordLayer(graphicsLayer, size, new MultiTaskFunction(28, density, drawBlock));
    }

    @Override
    public final void onDetach() {
        // Detaching clears the filter so no stale effect is left on the layer.
        this.gestureHandler.setColorFilter(null);
    }
}

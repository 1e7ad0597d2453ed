/*
 * Draw modifier node that draws its content, then records a second pass into the gesture handler's
 * graphics layer at the content's integer size, using the node's density. Coordinator events reach
 * the handler's setColorFilter only while the event's tail node is attached. On detach the node
 * passes null to that method, so the handler keeps no coordinator from this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;

public final class DragGestureNode extends Modifier.Node implements DrawModifierNode, ActionListener {
    /**
     * Must be assigned before the node draws or receives events, since draw reads its layer and
     * each event and onDetach call into it.
     */
    public LayerEffectRenderer gestureHandler;

    @Override
    public final void onEvent(NodeCoordinator event) {
        if (event.getTail().isAttached()) {
            this.gestureHandler.setColorFilter(event);
        }
    }

    @Override
    public final void draw(ContentDrawScope closeable2) {
        closeable2.drawContent();
        GraphicsLayer graphicsLayer = this.gestureHandler.layer;
        MultiTaskFunction drawBlock = new MultiTaskFunction(27, this, closeable2);
        long size = DrawScopes.toIntSize(DrawScopes.size(closeable2));
        graphicsLayer.getClass();
        Density density = DelegatableNodeKt.requireDensity(this);
        DrawScopes.record(closeable2, graphicsLayer, size, new MultiTaskFunction(28, density, drawBlock));
    }

    @Override
    public final void onDetach() {
        this.gestureHandler.setColorFilter(null);
    }
}

/*
 * Draws a filled rounded rectangle over the node's content while the visible state is true, and
 * starts a coroutine when the node is attached. The visible flag starts false, so only the content
 * is drawn until something sets it. onAttach launches a block given this node in the node's own
 * coroutine scope, which Compose cancels when the node detaches.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ElevationShadowNode extends Modifier.Node implements DrawModifierNode {

    public final InteractionFlow interactions;
    public final long color;
    public final float cornerRadius;
    public final MutableState visible;

    public ElevationShadowNode(InteractionFlow interactions, long color, float cornerRadius) {
        super();
        this.interactions = interactions;
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override // androidx.compose.ui.node.DrawModifierNode
    public final void draw(ContentDrawScope scope) {
        scope.drawContent();
        if ((Boolean) this.visible.getValue()) {
            // The corner radius is clamped to half the shorter side: on a 40x100 area with
            // cornerRadius converting to 48 px, the radius becomes 20.
            float radius = Sizes.minDimension(DrawScopes.size(scope)) / 2.0f;
            float px = DrawScopes.toPx(scope, this.cornerRadius);
            if (!(px > radius)) {
                radius = px;
            }
            // Packs the same float bits into the high and low 32 bits, giving equal x and y corner
            // radii.
            long radii = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            DrawScopes.drawRoundRect(scope, this.color, 0L, 0L, radii, null, 0.0f, 246);
        }
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final void onAttach() {
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, null, 5));
    }
}

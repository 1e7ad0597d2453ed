package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

/** Draws a backdrop into a draw scope for the given layout coordinates; layerBlock is the caller's graphics-layer block or null. */
public interface EffectDrawer {
    boolean isEnabled();

    void draw(DrawScope drawScope, Density density, LayoutCoordinates coordinates, Function1 layerBlock);
}

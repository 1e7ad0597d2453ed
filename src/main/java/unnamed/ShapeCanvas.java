// ShapeCanvas: the paint a shape's outline is filled with (ActionDispatcher3 11).
package unnamed;

import androidx.compose.ui.graphics.Paint;

public final class ShapeCanvas {
    public final Paint fill;

    public ShapeCanvas(Paint fill) {
        this.fill = fill;
    }
}

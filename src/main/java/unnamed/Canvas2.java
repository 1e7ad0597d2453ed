// Canvas2: a stroke's settings as an animated draw sets them (MultiTaskFunction 20): width, style and whether it is drawn.
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class Canvas2 {
    public float width = 1.0f;
    public Stroke style;
    public boolean enabled;

    public final float getWidth() {
        return this.width;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final void setStyle(Stroke style) {
        this.style = style;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import kotlin.Pair;

/** A shape of ActionDispatcher4 4's floating scene: its path, fill (brush or color), alpha or alpha range, stroke, drift offset and phase. */
public final class FloatingShape {
    public final Path path;
    public final Brush brush;
    public final long color;
    public final float alpha;
    public final Pair alphaRange;
    public final float strokeWidth;
    public final long offset;
    public final float phase;

    public FloatingShape(Path path, Brush brush, long color, float alpha, Pair alphaRange, float strokeWidth, long offset, float phase) {
        this.path = path;
        this.brush = brush;
        this.color = color;
        this.alpha = alpha;
        this.alphaRange = alphaRange;
        this.strokeWidth = strokeWidth;
        this.offset = offset;
        this.phase = phase;
    }
}

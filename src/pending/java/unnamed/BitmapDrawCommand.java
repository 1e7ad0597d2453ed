/*
 * Draw callback that hands one card to CardRenderer.drawCard on the native Android canvas behind a
 * Compose DrawScope. It passes the captured bitmap, index, position, state, style, geometry and
 * start time, widening the int position to float and passing a fixed 3200 as the last argument.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BitmapDrawCommand implements Function1
{
    public final CardRenderer renderer;
    public final Bitmap bitmap;
    public final int index;
    public final int x;
    public final int y;
    public final CardState state;
    public final CardStyle style;
    public final CardGeometry geometry;
    public final long startTime;
    
    public BitmapDrawCommand(final CardRenderer renderer, final Bitmap bitmap, final int index, final int x, final int y, final CardState state, final CardStyle style, final CardGeometry geometry, final long startTime) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.index = index;
        this.x = x;
        this.y = y;
        this.state = state;
        this.style = style;
        this.geometry = geometry;
        this.startTime = startTime;
    }
    
    @Override
    public final Object invoke(final Object o) {
        ((DrawScope)o).getClass();
        this.renderer.drawCard(AndroidCanvas_androidKt.getNativeCanvas(((DrawScope)o).getDrawContext().getCanvas()), this.bitmap, this.index, (float)this.x, (float)this.y, this.state, this.style, this.geometry, this.startTime, 3200L);
        return Unit.INSTANCE;
    }
}

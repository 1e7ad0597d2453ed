package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** The mist signature's canvas route (MistBackgroundEffect below API 33): the photo's paint and box, the stroke's path and paint, the glint's paint. */
public final class PaintSet {
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintSet() {
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }
}

package unnamed;

import android.graphics.RectF;

/** Stacked param-card layout: the photo above a row of four items (CardLayouts.layoutFor). */
public final class CardLayout {
    public final RectF photoRect;
    public final float rowLeft;
    public final float rowRight;
    public final float rowTop;
    public final float rowBottom;
    public final float canvasHeight;

    public CardLayout(RectF photoRect, float rowLeft, float rowRight, float rowTop, float rowBottom, float canvasHeight) {
        this.photoRect = photoRect;
        this.rowLeft = rowLeft;
        this.rowRight = rowRight;
        this.rowTop = rowTop;
        this.rowBottom = rowBottom;
        this.canvasHeight = canvasHeight;
    }

    public final RectF itemRect(int index) {
        float itemWidth = (this.rowRight - this.rowLeft - 48.0f) / 4.0f;
        float left = index * (itemWidth + 16.0f) + this.rowLeft;
        return new RectF(left, this.rowTop, left + itemWidth, this.rowTop + 56.0f);
    }
}

package unnamed;

import android.graphics.RectF;

/** One animated item tile of a param card: its rect, corner radius and alpha (CardLayouts.buildItems). */
public final class CardItem {
    public final RectF rect;
    public final float radius;
    public final float alpha;

    public CardItem(RectF rect, float radius, float alpha) {
        this.rect = rect;
        this.radius = radius;
        this.alpha = alpha;
    }
}

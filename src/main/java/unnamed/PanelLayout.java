package unnamed;

import android.graphics.RectF;

/** Panel param-card layout: the photo, the label column or row and the glow behind the labels (CardLayouts.panelLayout). */
public final class PanelLayout {
    public final RectF photoRect;
    public final float columnCenterX;
    public final float columnCenterY;
    public final RectF imageRect;
    public final float shadeCenterX;
    public final float shadeCenterY;
    public final float shadeRadius;
    public final float captionLeft;
    public final float captionRight;
    public final float captionBaseline;
    public final float markX;
    public final float markY;
    public final boolean rowLabels;
    public final float rowRight;
    public final float rowTop;
    public final float shadeAlpha;

    public PanelLayout(RectF photoRect, float columnCenterX, float columnCenterY, RectF imageRect, float shadeCenterX, float shadeCenterY,
                       float shadeRadius, float captionLeft, float captionRight, float captionBaseline, float markX, float markY,
                       boolean rowLabels, float rowRight, float rowTop, float shadeAlpha) {
        this.photoRect = photoRect;
        this.columnCenterX = columnCenterX;
        this.columnCenterY = columnCenterY;
        this.imageRect = imageRect;
        this.shadeCenterX = shadeCenterX;
        this.shadeCenterY = shadeCenterY;
        this.shadeRadius = shadeRadius;
        this.captionLeft = captionLeft;
        this.captionRight = captionRight;
        this.captionBaseline = captionBaseline;
        this.markX = markX;
        this.markY = markY;
        this.rowLabels = rowLabels;
        this.rowRight = rowRight;
        this.rowTop = rowTop;
        this.shadeAlpha = shadeAlpha;
    }

    public PanelLayout(RectF photoRect, float columnCenterX, float columnCenterY, RectF imageRect, float shadeCenterX, float shadeCenterY,
                       float shadeRadius, float captionLeft, float captionRight, float captionBaseline, float markX, float markY) {
        this(photoRect, columnCenterX, columnCenterY, imageRect, shadeCenterX, shadeCenterY, shadeRadius, captionLeft, captionRight,
                captionBaseline, markX, markY, false, 0.0f, 0.0f, 1.0f);
    }
}

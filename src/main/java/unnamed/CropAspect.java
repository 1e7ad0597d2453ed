package unnamed;

/** Crop aspect of a Live widget photo (com.veltabex.domain.LiveWidgetAspect): width over height of the crop window. */
public enum CropAspect {
    SQUARE(1.0f),
    PORTRAIT(0.75f),
    LANDSCAPE(1.3333334f);

    public final float ratio;

    CropAspect(float ratio) {
        this.ratio = ratio;
    }
}

package unnamed;

public abstract class EmptyState {
    public static final PaintHandle EMPTY;

    static {
        PaintHandle paint = ThrowableUtils.createPaintHandle();
        // The shared paint is given style 0 once, when the class initializes.
        paint.applyStyle(0);
        EMPTY = paint;
    }
}

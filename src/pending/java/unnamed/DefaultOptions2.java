package unnamed;

public abstract class DefaultOptions2 {

    /**
     * One shared paint created once at class load, with its mode set to 0.
     */
    public static final PaintHandle instance;

    static {
        PaintHandle handle = ThrowableUtils.createPaint();
        handle.setMode(0);
        instance = handle;
    }
}

package unnamed;

/** Card layout of the param-frame template (saved by name as paramLayout). */
public enum CardFormat {
    Square(800.0f, 800.0f),
    Portrait(800.0f, 1000.0f),
    StandardWhite(1280.0f, 720.0f);

    public final float width;
    public final float height;

    CardFormat(float width, float height) {
        this.width = width;
        this.height = height;
    }
}

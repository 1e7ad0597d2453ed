package unnamed;

/**
 * Indexed item that carries a style reader.
 */
public final class FontSpan extends IndexedItem {
    public final ByteArrayReader style;

    public FontSpan(final int n, final ByteArrayReader style) {
        super(n);
        this.style = style;
    }
}

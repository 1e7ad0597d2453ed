package unnamed;

/**
 * Holds one value; readers take it from content (Defaults6.DEFAULT holds 0).
 */
public final class ValueBox {
    public final Object content;

    public ValueBox(Object content) {
        this.content = content;
    }
}

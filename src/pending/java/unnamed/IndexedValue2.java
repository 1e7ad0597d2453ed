package unnamed;

/**
 * Pairs an annotated text with its index; the constructor takes the value first, unlike the field
 * order.
 */
public final class IndexedValue2 {
    public final int index;
    public final AnnotatedText value;

    public IndexedValue2(final AnnotatedText value, final int index) {
        this.index = index;
        this.value = value;
    }
}

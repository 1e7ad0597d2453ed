package unnamed;

/** What IndexedDispatch resolves an index against: an item for the index, or its alternate. */
public interface SizeResolver {
    Object resolve(int index);

    Object resolveAlternate(int index);
}

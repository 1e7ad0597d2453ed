/*
 * Pairs an ItemList made from a source with the given index array, stored as is. The variant
 * argument does not change the result, because both branches do the same thing.
 */
package unnamed;

public final class IndexedLayout {
    public final ItemList items;
    public final int[] indices;

    public IndexedLayout(ItemSource source, int[] indices, int variant) {
        switch (variant) {
            case 1:
                items = ItemList.of(source);
                this.indices = indices;
                return;
            default:
                items = ItemList.of(source);
                this.indices = indices;
                return;
        }
    }
}

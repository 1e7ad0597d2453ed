/*
 * Subclass of IndexedItem that only forwards its task element and index to the parent constructor.
 */
package unnamed;

public final class PagerItemState extends IndexedItem {
    public PagerItemState(TaskElement taskElement, int i) {
        super(taskElement, i);
    }
}

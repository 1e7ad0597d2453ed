/*
 * Pairs a TaskElement with an int index, both fixed at construction.
 */
package unnamed;

public class IndexedItem {
    public final TaskElement item;
    public final int index;
    
    public IndexedItem(TaskElement item, int index) {
        this.item = item;
        this.index = index;
    }
}

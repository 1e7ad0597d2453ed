/*
 * Adds to EntryIterable two int-based selectors, each returning another EntryIterable.
 */
package unnamed;

public interface IndexedSpec extends EntryIterable {

    EntryIterable selectAt(int i);

    EntryIterable selectOffset(int i);
}

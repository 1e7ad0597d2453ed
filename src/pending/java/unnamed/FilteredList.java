/*
 * Keeps the page spec's source, plus each item from PageSpec.collect(4, pageSpec) that itemFilter
 * accepts, in collection order.
 */
package unnamed;

import java.util.List;

public final class FilteredList {
    public final PageSource source;
    public final ItemList items;

    public FilteredList(final PageSpec pageSpec, final ItemFilter itemFilter) {
        this.source = pageSpec.source;
        final List specs = PageSpec.collect(4, pageSpec);
        // Rejected items are skipped, and an empty collection leaves items empty.
        this.items = new ItemList(specs.size());
        for (int size = specs.size(), i = 0; i < size; ++i) {
            final PageSpec pageSpec2 = (PageSpec)specs.get(i);
            if (itemFilter.accepts(pageSpec2.item)) {
                this.items.add(pageSpec2.item);
            }
        }
    }
}

/*
 * TreeSet ordered by the given comparator; elements that compare as equal count as duplicates.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class OrderedSet extends TreeSet {
    public OrderedSet(Comparator comparator) {
        super(comparator);
    }
}

/*
 * Static setup that builds a FieldComparator from a Logger3 and KeySelector.standard, copies
 * Resource2.entries into an array, checks it for null elements, sorts it with that comparator and
 * wraps it as a list; DEFAULT_ORDER is always 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import androidx.media3.common.util.Util;

public abstract class SortedItems {
    public static final int DEFAULT_ORDER;

    static {
        DEFAULT_ORDER = 0;
        KeySelector selector = KeySelector.standard;
        Logger3 logger3 = new Logger3(27);
        FieldComparator comparator = new FieldComparator(logger3, selector);
        Order order = AbstractList2.empty;
        Iterable elements = Resource2.entries;
        // A Collection is converted directly, while any other Iterable is first gathered into a
        // list.
        Object[] array = (elements instanceof Collection ? (Collection) elements : ShareAndMotionUtils.collectToList(elements.iterator())).toArray();
        HdrVideoUtils.requireNonNullElements(array.length, array);
        Arrays.sort(array, comparator);
        AbstractList2.asList(array.length, array);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }
}

/*
 * Compares elements by their natural Comparable order: ascending for order 0 and descending for
 * any other value. reversed() switches between the two shared instances.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public final int order;

    public static final ComparableOrder ASCENDING = new ComparableOrder(0);
    public static final ComparableOrder DESCENDING = new ComparableOrder(1);

    public ComparableOrder(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (order) {
            case 0:
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                ca.getClass();
                cb.getClass();
                return ca.compareTo(cb);
            default:
                Comparable ca2 = (Comparable) a;
                Comparable cb2 = (Comparable) b;
                ca2.getClass();
                cb2.getClass();
                // Swapping the operands inverts the result, so compare(1, 2) gives a positive
                // value and larger elements sort first. Arguments that are not Comparable fail the
                // casts.
                return cb2.compareTo(ca2);
        }
    }

    @Override
    public Comparator reversed() {
        switch (order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}

/*
 * Abstract comparator base whose reverse() returns a new ReversedComparator wrapping this
 * instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {
    public BaseComparator() {}

    public BaseComparator reverse() {
        return new ReversedComparator(this);
    }

    public BaseComparator(int i) {}
}

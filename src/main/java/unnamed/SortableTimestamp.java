/*
 * Groups a list of items under one timestamp, and orders instances by that timestamp, ascending.
 */
package unnamed;

import java.util.ArrayList;

public final class SortableTimestamp implements Comparable {
    /**
     * Starts at Long.MIN_VALUE + 1 until set, so an unset instance sorts before any timestamp
     * greater than that.
     */
    public long timestamp = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object obj) {
        SortableTimestamp sortableTimestamp = (SortableTimestamp) obj;
        return Long.compare(this.timestamp, sortableTimestamp.timestamp);
    }
}

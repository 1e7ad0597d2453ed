/*
 * Pairs a payload with an int priority and sorts entries by priority alone, lowest first. Two
 * entries with equal priority compare as 0 whatever their payloads.
 */
package unnamed;

public final class PriorityEntry implements Comparable {
    public final int priority;
    public final PriorityPayload value;

    public PriorityEntry(int priority, PriorityPayload value) {
        this.priority = priority;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        PriorityEntry other = (PriorityEntry) o;
        return Integer.compare(priority, other.priority);
    }
}

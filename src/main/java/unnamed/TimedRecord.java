/*
 * Mutable record of a label with start and end times, with no checks between them.
 */
package unnamed;

public final class TimedRecord {
    public String label;
    public long startTime;
    public long endTime;
}

/*
 * Plain mutable record of counters, time bounds, chunk entries and two LongLists, with no
 * behavior; every field starts at its Java default.
 */
package unnamed;

public final class DownloadState {
    public long baseTime;
    public SampleEntry[] chunks;
    public int count;
    public int firstIndex;
    public int lastIndex;
    public LongList leftBound;
    public TrackRequest source;
    public long startTime;
    public int version;
    public long durationNanos;
    public int size;
    public LongList rightBound;
    public boolean done;
    public long endTime;
}

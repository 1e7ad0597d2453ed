/*
 * Mutable timing fields plus a helper that blends a new sample into a running average.
 */
package unnamed;

public final class TimingSnapshot {

    public long startTime;

    public long endTime;

    public long elapsed;

    public long offset;

    public int count;

    public static long weightedSum(long sample, long average) {
        // Zero means there is no history yet, so the first sample becomes the average.
        if (average == 0) {
            return sample;
        }
        // Three quarters old and one quarter new, each divided before adding: average 100 and
        // sample 20 give 75 + 5 = 80.
        return ((average / 4) * 3) + (sample / 4);
    }
}

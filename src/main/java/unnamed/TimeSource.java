package unnamed;

/** Supplies a time in microseconds. */
public interface TimeSource {
    long getTimeUs();
}

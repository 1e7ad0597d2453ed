/*
 * Progress state for one ProgressSource: a listener list and a counter starting at zero, plus a
 * shared default buffer size.
 */
package unnamed;

public final class ProgressTracker {
    public static final BufferSize DEFAULT_SIZE = new BufferSize(29);

    public final ProgressSource source;
    public final ListenerList listeners = new ListenerList();
    public int count = 0;

    public ProgressTracker(ProgressSource progressSource) {
        this.source = progressSource;
    }
}

package unnamed;

/**
 * Base of the path segments (LineToSegment). flags is the segment's kind bits as passed by the
 * subclass.
 */
public abstract class Segment2 {
    public final int flags;

    protected Segment2(int flags) {
        this.flags = flags;
    }
}

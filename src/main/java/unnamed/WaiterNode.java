package unnamed;

/**
 * A waiter list node, where next links to further nodes.
 */
public final class WaiterNode {
    /** Shared node created without recording a thread. */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    /** The thread that created this node. */
    public volatile Thread thread;

    public volatile WaiterNode next;

    public WaiterNode() {
        // A plain write: the node is not yet shared when its thread is recorded.
        this.thread = Thread.currentThread();
    }

    /**
     * Records no thread, which is what SENTINEL uses.
     */
    public WaiterNode(int ignored) {}
}

/*
 * Represents a node holding a volatile owner thread and a volatile next link. The no-argument
 * constructor registers each new node with the calling thread, while the int constructor skips
 * registration.
 */
package unnamed;

public final class ThreadOwner {
    /**
     * Built with the int constructor, whose argument is ignored, so this shared instance is never
     * registered and has no owner thread.
     */
    public static final ThreadOwner SENTINEL = new ThreadOwner(0);
    public volatile Thread owner;
    public volatile ThreadOwner next;

    public ThreadOwner() {
        ThreadRegistry.INSTANCE.register(this, Thread.currentThread());
    }

    public ThreadOwner(int constructor) {
    }
}

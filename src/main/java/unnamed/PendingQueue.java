/*
 * Mutable holder for a deque of pending elements and a closed flag, both reachable by anyone who
 * holds the instance.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue {
    public final ArrayDeque pending = new ArrayDeque();
    public boolean closed;
}

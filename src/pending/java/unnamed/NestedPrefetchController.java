/*
 * Tracks nested prefetch for an owner item over a non-empty list of states, with one queue slot
 * per state.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int lastIndex;
    public final List states;
    public final PendingItem owner;

    public final List[] stateQueues;

    public boolean active;
    public int loadCount;

    public NestedPrefetchController(PendingItem host, List states) {
        this.owner = host;
        this.states = states;
        // The array is sized before the check, so an empty list gets a zero-length array before
        // Preconditions.fail runs.
        this.stateQueues = new List[states.size()];
        if (states.isEmpty()) {
            Preconditions.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}

// QueueState: a queue's state as AnimationTransform 7 reads it: its items, position, whether it runs and the id of the owner that holds it.
package unnamed;

import java.util.List;

public final class QueueState {
    public final List items;
    public final int position;
    public final boolean active;
    public final long ownerId;

    public QueueState(List items, int position, boolean active, long ownerId) {
        this.items = items;
        this.position = position;
        this.active = active;
        this.ownerId = ownerId;
    }

    public static QueueState copy(QueueState state, List items, int position, boolean active, long ownerId, int mask) {
        return new QueueState((mask & 1) != 0 ? state.items : items, (mask & 2) != 0 ? state.position : position, (mask & 4) != 0 ? state.active : active, (mask & 8) != 0 ? state.ownerId : ownerId);
    }
}

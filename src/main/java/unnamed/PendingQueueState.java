// PendingQueueState: the requests and events handed on when their job completes (MultiTaskFunction 0 and 21), in order.
package unnamed;

import java.util.ArrayList;

public final class PendingQueueState {
    public final ArrayList dispatched = new ArrayList();

    public final void dispatch(Object item) {
        this.dispatched.add(item);
    }
}

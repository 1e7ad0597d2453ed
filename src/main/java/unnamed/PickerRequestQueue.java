// PickerRequestQueue: the requests of the items a MediaPickerSession shows, replaced on each publish and dropped on close.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PickerRequestQueue implements AutoCloseable {
    public final ArrayList requests = new ArrayList();
    public boolean closed;

    public final synchronized void submit(List items) {
        if (this.closed) {
            return;
        }
        this.requests.clear();
        this.requests.addAll(items);
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        this.requests.clear();
    }
}

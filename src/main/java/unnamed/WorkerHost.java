// WorkerHost: work requests held on a Handler's thread (DispatchFunction8 27 releases one there).
package unnamed;

import android.os.Handler;
import java.util.ArrayList;

public final class WorkerHost {
    public final Handler handler;
    public final ArrayList requests = new ArrayList();

    public WorkerHost(Handler handler) {
        this.handler = handler;
    }

    public final void release(Object request) {
        this.requests.remove(request);
    }
}

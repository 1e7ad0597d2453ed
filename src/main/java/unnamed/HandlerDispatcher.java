// HandlerDispatcher: requests held on a Handler's thread (DispatchFunction8 26 releases one there).
package unnamed;

import android.os.Handler;
import java.util.ArrayList;

public final class HandlerDispatcher {
    public final Handler handler;
    public final ArrayList requests = new ArrayList();

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    public final void release(Object request) {
        this.requests.remove(request);
    }
}

/*
 * Pairs an Android Handler with the callback it dispatches to, plus a mutable released flag that
 * starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerPair {
    public boolean released;
    public final Handler handler;
    public final DispatchCallback callback;

    public HandlerPair(Handler handler, DispatchCallback dispatchCallback) {
        this.handler = handler;
        this.callback = dispatchCallback;
    }
}

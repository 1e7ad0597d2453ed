package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

/** State of CallbackQueue: pending actions, the drain flag and the waiters for an empty queue; run() drains it. */
public final class CallbackTaskQueue implements Runnable {
    public Object executor;
    public Object lock;
    public Object pending;
    public Object waiters;
    public boolean running;

    @Override
    public final void run() {
        while (true) {
            Function0 action;
            List done = null;
            synchronized (this.lock) {
                action = (Function0) ((ArrayDeque) this.pending).pollFirst();
                if (action == null) {
                    this.running = false;
                    done = new ArrayList((ArrayList) this.waiters);
                    ((ArrayList) this.waiters).clear();
                }
            }
            if (action == null) {
                Iterator iterator = done.iterator();
                while (iterator.hasNext()) {
                    ((CompletableDeferred) iterator.next()).complete(Unit.INSTANCE);
                }
                return;
            }
            try {
                action.invoke();
            } catch (Throwable th) {
                LogUtil.e("callback queue action failed", th);
            }
        }
    }
}

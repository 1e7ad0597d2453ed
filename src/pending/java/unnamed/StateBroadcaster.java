/*
 * Keeps a single process-wide state value and notifies weakly held listeners when it changes.
 * getInstance creates the one instance lazily under the class lock, and the constructor runs a
 * startup task on a new executor with the given context. getState and the change check in setState
 * share one lock. Each listener is notified on its own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateBroadcaster {
    public static StateBroadcaster instance;
    public boolean dispatched;
    public final Executor executor;
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    public int state;

    public StateBroadcaster(Context context) {
        // The startup task gets this instance before the constructor returns, so it can run while
        // fields are still being used.
        this.executor = CloseableUtils.createExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.state = 0;
        this.executor.execute(new ErrorTask(23, this, context));
    }

    public static synchronized StateBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new StateBroadcaster(context);
        }
        return instance;
    }

    public final int getState() {
        int i;
        synchronized (this.lock) {
            i = this.state;
        }
        return i;
    }

    public final void setState(int i) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            StateListener stateListener = (StateListener) it.next();
            // Listeners whose referent has been garbage-collected are pruned before dispatch.
            // CopyOnWriteArrayList iterators work on a snapshot, so removing entries during the
            // loop is allowed.
            if (stateListener.reference.get() == null) {
                copyOnWriteArrayList.remove(stateListener);
            }
        }
        Iterator it2;
        synchronized (this.lock) {
            // The first setState always notifies, even if it matches the initial 0; later calls
            // with the same value are ignored.
            if (this.dispatched) {
                if (this.state == i) {
                    return;
                }
            }
            this.dispatched = true;
            this.state = i;
            // Taking the iterator under the lock fixes the listener snapshot that matches this
            // state change.
            it2 = this.listeners.iterator();
        }
        // Listeners are notified outside the lock, each on its own executor.
        while (it2.hasNext()) {
            StateListener stateListener2 = (StateListener) it2.next();
            stateListener2.executor.execute(new ListenerNotifier(23, stateListener2));
        }
    }
}

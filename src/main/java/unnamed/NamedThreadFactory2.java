/*
 * Thread factory that gives every new thread the fixed name. The priority field is a mode, not a
 * thread priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int priority;
    public final String threadName;

    public NamedThreadFactory2(String str, int i) {
        this.priority = i;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.priority;
        String str = this.threadName;
        // Mode 0 raises the thread to priority 10, the highest Java allows. Mode 1 or any other
        // value keeps the priority Thread inherits from its creator.
        switch (i) {
            case 0:
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            case 1:
                return new Thread(runnable, str);
            default:
                return new Thread(runnable, str);
        }
    }
}

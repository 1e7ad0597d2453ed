/*
 * Creates threads with a fixed name chosen by the index given to the constructor, so one factory
 * instance produces threads of a single kind.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Values 0 to 8 select a named case, and any other value receives the default name.
     */
    public final int threadIndex;

    public NamedThreadFactory(int threadIndex) {
        this.threadIndex = threadIndex;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (threadIndex) {
            case 0: {
                Thread thread = new Thread(runnable, "export-log");
                // Daemon threads, made for indexes 0, 1, 2 and 8, do not keep the JVM running
                // after all non-daemon threads have ended.
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Thread thread = new Thread(runnable, "footprint-thumbnail");
                thread.setDaemon(true);
                return thread;
            }
            case 2: {
                Thread thread = new Thread(runnable, "import-source-cleanup");
                thread.setDaemon(true);
                return thread;
            }
            case 3:
                // Indexes 3 to 7 and the default case do not call setDaemon, so each new thread
                // inherits the daemon status of the thread that creates it.
                return new Thread(runnable, "liquid-merge-encoder");
            case 4:
                return new Thread(runnable, "liquid-merge-vendor-encoder");
            case 5:
                return new Thread(runnable, "magazine-egl-encoder");
            case 6:
                return new Thread(runnable, "footprint-egl-encoder");
            case 7:
                return new Thread(runnable, "map-egl-encoder");
            case 8: {
                Thread thread = new Thread(runnable, "photo-share-copy");
                thread.setDaemon(true);
                return thread;
            }
            default:
                return new Thread(runnable, "vivo-egl-encoder");
        }
    }
}

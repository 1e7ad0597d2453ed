package unnamed;

import android.app.Service;

import com.veltabex.mask.background.ExportKeepAliveService;

import java.util.LinkedHashSet;

/**
 * Tracks the tasks that keep the export service alive and stops the service
 * when the last one finishes.
 */
public final class KeepAliveManager {

    /**
     * Single shared instance; release is synchronized on it, so calls through it are serialized.
     */
    public static final KeepAliveManager INSTANCE = new KeepAliveManager();

    // Using a Set to track tokens uniquely.
    public static final LinkedHashSet activeTokens = new LinkedHashSet<>();

    // Volatile for thread-safe visibility
    public static volatile ExportKeepAliveService keepAliveService;

    /**
     * Releases a lock for a given token. If it's the last lock, the service is stopped.
     *
     * @param token The unique identifier for the task releasing the lock.
     */
    public final synchronized void release(String token) {
        LinkedHashSet tokens = activeTokens;
        // Only the removal of the last token stops the service; an unknown or repeated token does
        // nothing.
        if (tokens.remove(token) && tokens.isEmpty()) {
            Service service = keepAliveService;
            if (service != null) {
                // The field is cleared before the service is stopped, so no other caller sees a
                // service that is stopping.
                synchronized (INSTANCE) {
                    keepAliveService = null;
                }
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                service.stopSelf();
            }
        }
    }
}

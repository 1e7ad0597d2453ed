// Stand-in for MapLibre Android's org.maplibre.android.storage.FileSource (the renderer's native code does not load on the JVM): the cache paths only, under the shrunk names that the app's build gave them (c = resolve the resources cache path, b = the internal cache path lock, d = the internal cache path).
package org.maplibre.android.storage;

import android.content.Context;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource {
    public static final ReentrantLock a = new ReentrantLock();
    public static final ReentrantLock b = new ReentrantLock();
    public static String d;
    private static String resourcesCachePath;

    private FileSource() {
    }

    public static String c(Context context) {
        a.lock();
        try {
            if (resourcesCachePath == null) {
                resourcesCachePath = context.getFilesDir().getAbsolutePath();
            }
            return resourcesCachePath;
        } finally {
            a.unlock();
        }
    }
}

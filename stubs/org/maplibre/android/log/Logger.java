// Stand-in for MapLibre Android's org.maplibre.android.log.Logger (the renderer's native code does not load on the JVM): only log(severity, tag, message), written to android.util.Log.
package org.maplibre.android.log;

public final class Logger {
    public static void log(int severity, String tag, String message) {
        android.util.Log.println(severity, tag, message);
    }
}

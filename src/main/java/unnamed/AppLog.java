package unnamed;

import android.util.Log;

/** Logcat output for the export and Live photo code. */
public final class AppLog {
    public static final String TAG = "AppLog";

    public static final void info(String message) {
        Log.i(TAG, message);
    }

    public static final void warn(String message) {
        Log.w(TAG, message);
    }

    public static final void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

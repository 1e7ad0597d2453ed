package unnamed;

import android.util.Log;
import com.google.gson.JsonIOException;
import java.lang.reflect.Type;
import java.util.ConcurrentModificationException;
import java.util.concurrent.CancellationException;

/** The app's shared failure helpers (outlined throws of check/require/error), the live photo log and the fatal-error filter of its runCatching blocks. */
public final class Logger2 {
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Logger2", message, error);
    }

    public static void info(String message) {
        throw new IllegalStateException(message);
    }

    public static void show(String message) {
        throw new IllegalStateException(message);
    }

    public static void showError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportCheckFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportParseFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void reportConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void logWithValue(String message, Type type) {
        throw new JsonIOException(message + type);
    }

    public static void livePhotoLog(String message) {
        Log.i("LivePhoto", message);
    }

    public static Throwable unrecoverable(Throwable error) {
        if (error instanceof CancellationException || error instanceof VirtualMachineError || error instanceof ThreadDeath || error instanceof InterruptedException || error instanceof LinkageError) {
            return error;
        }
        return null;
    }

    public static Throwable unwrap(Throwable error) {
        return unrecoverable(error);
    }

    public static Throwable extractFatal(Throwable error) {
        return unrecoverable(error);
    }

    public static void rethrowIfCancellation(Throwable error) {
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
    }

    public static void logError(String message, Throwable error) {
        Log.e("Logger2", message, error);
    }

    public static Throwable T(Throwable error) {
        return unrecoverable(error);
    }
}

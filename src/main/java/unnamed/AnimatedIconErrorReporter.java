/*
 * Sends at most one animated-icon decode report per call, taken from the static pendingError slot.
 * Under the instance lock it takes the pending error, clears the slot and asks errorLimiter to
 * admit a key built from the format extension and error type. It returns without reporting when
 * there is nothing pending or the limiter refuses. Otherwise it builds a DecodeException message
 * and a JSON payload outside the lock and hands both to ErrorReporter2.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class AnimatedIconErrorReporter {
    public static final AnimatedIconErrorReporter instance = new AnimatedIconErrorReporter();
    public static final TaggedHolder2 errorLimiter = new TaggedHolder2(64, (Long) null);
    /**
     * Single pending error shared by all callers; reportDecodeError consumes it, so each stored
     * error is reported at most once.
     */
    public static PendingError pendingError;

    public final void reportDecodeError(Context context, String feature) {
        try {
            PendingError error;
            synchronized (this) {
                error = pendingError;
                if (error == null) {
                    return;
                }
                // Cleared before the limiter check, so an error the limiter refuses is dropped
                // rather than kept for a later call.
                pendingError = null;
                TaggedHolder2 limiter = errorLimiter;
                // Errors are rate-limited per extension and error-type pair, so different types in
                // the same format are counted separately.
                String key = ((ImageFormat) error.format).extension + "/" + (String) error.errorType;
                if (!limiter.tryAcquire(SystemClock.elapsedRealtime(), key)) {
                    return;
                }
            }

            String errorType = (String) error.errorType;
            ErrorReporter2.sendReport(ErrorReporter2.INSTANCE, context, "animated-icon-decode",
                    new DecodeException(((ImageFormat) error.format).extension + " " + StringsKt.substringAfterLast(errorType, '.', errorType) + ": " + (String) error.message),
                    new JSONObject().put("feature", feature).put("format", ((ImageFormat) error.format).extension).put("bytes", error.bytes)
                    .put("errorType", (String) error.errorType), null, null, 48);
        } catch (Throwable t) {
            // Rethrows any throwable unchanged through sneakyThrow, so checked exceptions escape
            // without being declared.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// The app's failure and log helpers: the fatal-throwable filter of its runCatching blocks, cleanup runs that keep the first failure, and Logcat lines.
package unnamed

import android.util.Log

object ExceptionUtils {
    private const val TAG = "ExceptionUtils"

    @JvmStatic fun fatalOrNull(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun unwrap(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun rethrowable(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun unwrapCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun fatalCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun asFatal(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun findFatal(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun unwrapFatal(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun extractCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun findCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun findRootCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun failureOrNull(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun exceptionOrNull(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun cancellationOf(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun T(error: Throwable): Throwable? = LogUtil.fatalCause(error)

    @JvmStatic fun runAll(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeQuietly(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runTasks(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runSafely(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runCleanup(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runCleanups(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runAndClose(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeAll(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeSuppressing(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeAfterFailure(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun handleFailure(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun finish(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)

    @JvmStatic fun log(message: String) { Log.i(TAG, message) }
    @JvmStatic fun info(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logInfo(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logStage(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logCancelled(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logDebug(message: String) { Log.d(TAG, message) }
    @JvmStatic fun logWarning(message: String) { Log.w(TAG, message) }
    @JvmStatic fun logEvent(message: String, error: Throwable?) { Log.i(TAG, message, error) }
    @JvmStatic fun logError(message: String, error: Throwable?) { Log.e(TAG, message, error) }
    @JvmStatic fun logFailed(message: String, error: Throwable?) { Log.e(TAG, message, error) }
    @JvmStatic fun livePhotoLog(message: String) = Logger2.livePhotoLog(message)
}

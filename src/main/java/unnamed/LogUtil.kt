// Logging and failure helpers used by the .kt code: Logcat output, fatal-throwable detection, cleanup runs and EXIF orientation.
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun w(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    @JvmStatic
    fun fatalCause(error: Throwable): Throwable? =
        if (error is VirtualMachineError || error is ThreadDeath || error is InterruptedException ||
            error is LinkageError || error is CancellationException
        ) error else null

    @JvmStatic
    fun runCleanups(error: Throwable?, vararg cleanups: () -> Unit) {
        var failure: Throwable? = null
        for (cleanup in cleanups) {
            try {
                cleanup()
            } catch (t: Throwable) {
                when {
                    error != null -> if (t !== error) error.addSuppressed(t)
                    failure == null -> failure = t
                    else -> failure.addSuppressed(t)
                }
            }
        }
        if (failure != null) throw failure
    }

    @JvmStatic
    fun applyOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.setScale(-1f, 1f)
            3 -> matrix.setRotate(180f)
            4 -> matrix.setScale(1f, -1f)
            5 -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            6 -> matrix.setRotate(90f)
            7 -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            8 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated !== bitmap) bitmap.recycle()
        return rotated
    }
}

class RefCleanup(@JvmField val ref: Ref.ObjectRef<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (val resource = ref.element) {
            null -> return
            is AutoCloseable -> resource.close()
            is android.media.MediaPlayer -> resource.release()
            is android.media.MediaExtractor -> resource.release()
            is android.media.MediaMetadataRetriever -> resource.release()
            is android.media.MediaCodec -> resource.release()
            is android.os.ParcelFileDescriptor -> resource.close()
            else -> throw IllegalStateException("cannot release " + resource.javaClass.name)
        }
    }
}

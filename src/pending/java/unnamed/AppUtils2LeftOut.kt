// AppUtils2LeftOut: members of AppUtils2.kt's object visibility that nothing calls (hitsPath, saveToGallery, matchWithTolerance) or only files that nothing references call (StateSyncEffects: ComposableAction), written against classes that the program lacks; kept out of the build.
@file:JvmName("AppUtils2LeftOut")

package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.veltabex.mask.R
import java.io.File
import java.io.FileInputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser

object visibilityLeftOut {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun StateSyncEffects(context: Context?, state: EffectState, s: String?, z: Boolean) {
        val progress: Int? = state.progress.current()
        val syncTask = remember(state, s, z) {
            SyncEffectTask(state, s, z, null, 3)
        }
        LaunchedEffect(s, progress, z, block = syncTask as suspend CoroutineScope.() -> Unit)
        val notifyTask = remember(z, s, context) {
            SyncEffectTask(z, s, context, null)
        }
        LaunchedEffect(s, z, block = notifyTask as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun hitsPath(x: Float, y: Float, path: PathHolder): Boolean {
        // The probe is a 0.01-wide square centred on the point, so touching the edge of the path
        // counts as a hit.
        val left = x - 0.005f
        val top = y - 0.005f
        val right = x + 0.005f
        val bottom = y + 0.005f
        val probe = PathPool.obtain()
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            PathPool.fail("Invalid rectangle, make sure no value is NaN")
        }
        if (probe.bounds == null) {
            probe.bounds = RectF()
        }
        val bounds = probe.bounds
        bounds.set(left, top, right, bottom)
        probe.path.addRect(probe.bounds, PathPool.toDirection(PathWinding.CounterClockwise))
        // The point hits when the small square around it intersects the path.
        val intersection = PathPool.obtain()
        intersection.combine(path, probe, 1)
        val empty = intersection.path.isEmpty
        // Both pooled paths are released before returning so the pool gets them back.
        intersection.release()
        probe.release()
        return !empty
    }

    @JvmStatic
    suspend fun saveToGallery(
        context: Context,
        file: File,
        j: Boolean,
        prepare: suspend () -> Unit,
        onProgress: suspend (String) -> Unit,
        onSaved: SaveCallback
    ): Uri? {
        val startMs = SystemClock.uptimeMillis()
        val resolver = context.contentResolver
        prepare()
        val displayName = MotionPhotoUtils2.buildWatermarkFileName(System.currentTimeMillis(), j)
        val values = ContentValues()
        values.put("_display_name", displayName)
        values.put("mime_type", "image/jpeg")
        values.put("relative_path", Environment.DIRECTORY_DCIM + "/Photo Watermark")
        // The entry stays hidden from other apps while pending, until finishPending clears it
        // after the copy.
        values.put("is_pending", 1)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri == null) {
            error("\u65e0\u6cd5\u521b\u5efa\u4fdd\u5b58\u4f4d\u7f6e")
            return null
        }
        try {
            val output = resolver.openOutputStream(uri)
                ?: throw IllegalStateException("\u65e0\u6cd5\u5199\u5165\u56fe\u7247")
            output.use {
                FileInputStream(file).use { input -> input.copyTo(output, 8192) }
            }
            MediaStoreUtil.finishPending(resolver, uri, values)
            onProgress("\u5df2\u5199\u5165\u76f8\u518c\uff0c\u540e\u53f0\u6821\u9a8c\u4e2d...")
            onSaved(uri)
            val elapsedMs = SystemClock.uptimeMillis() - startMs
            DebugUtil.log("stage=media-store-write complete uri=" + uri + " displayName=" + displayName + " elapsedMs=" + elapsedMs)
            DebugUtil.log("motion save complete uri=" + uri)
            return uri
        } catch (e: Throwable) {
            val error = DebugUtil.unwrap(e) ?: e
            // Remove the unfinished media entry before the failure is passed on.
            try {
                // An insert that failed part way would leave a hidden, incomplete image, so it is
                // deleted before the error is rethrown.
                resolver.delete(uri, null, null)
            } catch (deleteError: Throwable) {
                val cause = DebugUtil.unwrap(deleteError) ?: deleteError
                if (cause !== error) {
                    error.addSuppressed(cause)
                }
            }
            throw error
        }
    }

    @JvmStatic
    fun matchWithTolerance(i: Int, i1: Int): ToleranceMatch {
        if (i > 0 && i1 > 0) {
            val difference = Math.abs(i - i1)
            // Tolerance is 1% of the first value rounded up, never less than 2: 250 gives 3, 50
            // gives 2.
            val tolerance = Math.max(2, (i + 99) / 100)
            return ToleranceMatch(tolerance, difference <= tolerance, difference == 0)
        }
        // A zero or negative on either side never matches.
        return ToleranceMatch(0, false, false)
    }
}

@file:JvmName("AppUtils2")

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

object visibility {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun StateSyncEffects(context: Context?, state: WorkspaceBadgeCache, s: String?, z: Boolean) {
        val progress: Int? = state.lock.intValue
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
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun TaskEffect(
        context: Context?,
        z: Boolean,
        s: String?,
        z1: Boolean,
        i: Int,
        i1: Int,
        target: Any?
    ) {
        val task = remember(z, z1, s, target, i, i1, context) {
            SaveEffectTask(z1, z, s, target, i, i1, context, null)
        }
        LaunchedEffect(z, s, i, i1, block = task as suspend CoroutineScope.() -> Unit)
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
            ExceptionUtils.log("stage=media-store-write complete uri=" + uri + " displayName=" + displayName + " elapsedMs=" + elapsedMs)
            ExceptionUtils.log("motion save complete uri=" + uri)
            return uri
        } catch (e: Throwable) {
            val error = ExceptionUtils.unwrap(e) ?: e
            // Remove the unfinished media entry before the failure is passed on.
            try {
                // An insert that failed part way would leave a hidden, incomplete image, so it is
                // deleted before the error is rethrown.
                resolver.delete(uri, null, null)
            } catch (deleteError: Throwable) {
                val cause = ExceptionUtils.unwrap(deleteError) ?: deleteError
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

    @JvmStatic
    fun buildIv(cipher: Cipher, s: String?): ByteArray {
        val random = SecureRandom()
        // The IV length equals the cipher block size; the string argument plays no part in it.
        val blockSize = cipher.blockSize
        val iv = ByteArray(blockSize)
        random.nextBytes(iv)
        return iv
    }

    @JvmStatic
    fun toEven(i: Int): Int {
        var value = i
        if (value < 2) {
            value = 2
        }
        if (value % 2 == 0) {
            return value
        }
        value--
        return value
    }

    @JvmStatic
    fun getParentOrDisjointParent(view: View): ViewParent? {
        val parent = view.parent
        if (parent != null) {
            return parent
        }
        // A view with no parent can still name a logical parent through this tag; a tag that is
        // not a ViewParent is ignored.
        val tag = view.getTag(R.id.view_tree_disjoint_parent)
        if (tag is ViewParent) {
            return tag
        }
        return null
    }

    @JvmStatic
    fun hasAndroidAttribute(parser: XmlPullParser, s: String?): Boolean {
        // Only an attribute in the android namespace counts; the same name without that namespace
        // does not.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", s) != null
    }

    @JvmStatic
    fun isInsideEllipse(x: Float, y: Float, radii: Long, centerX: Float, centerY: Float): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        // The two radii come packed in one long: the x radius in the high 32 bits, the y radius in
        // the low 32 bits, each as raw float bits.
        val radiusX = Float.fromBits((radii shr 32).toInt())
        val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
        // The point is inside when (dx/rx)^2 + (dy/ry)^2 is at most 1; a zero radius divides by
        // zero, so the result then depends on the float infinity or NaN.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
    }

    @JvmStatic
    fun overflowName(i: Int): String {
        if (i == 1) {
            return "Clip"
        }
        if (i == 2) {
            return "Ellipsis"
        }
        if (i == 5) {
            return "MiddleEllipsis"
        }
        if (i == 3) {
            return "Visible"
        }
        if (i == 4) {
            return "StartEllipsis"
        }
        return "Invalid"
    }

}

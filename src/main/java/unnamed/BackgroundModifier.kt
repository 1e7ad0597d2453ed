// Consent gates (privacy-consent prefs), the Live widget's clip of a motion photo (openClip, writeClip), Compose background/border modifiers
// and provideContent (ThemeAwareContent's map status overlay: its rows in a column), under the name the code uses.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.core.content.PermissionChecker
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

object BackgroundModifier {
    /** A Live preview's pinch and pan (LivePreviewRenderer 0): the gestures scale (1 to 5) and move the content. */
    @JvmStatic
    fun gestureTransform(modifier: Modifier, state: GestureState): Modifier = modifier
        .pointerInput(state) {
            detectTransformGestures { _, pan, zoom, _ ->
                state.scale.floatValue = (state.scale.floatValue * zoom).coerceIn(1f, 5f)
                state.offset.value = state.offset.value + pan
            }
        }
        .graphicsLayer {
            scaleX = state.scale.floatValue
            scaleY = state.scale.floatValue
            translationX = state.offset.value.x
            translationY = state.offset.value.y
        }

    @JvmStatic fun isPrivacyAccepted(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isUnlocked(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isSignedIn(context: Context): Boolean =
        PrivacyConsent.manager.hasFullConsent(context) || PrivacyConsent.manager.hasLimitedConsent(context)

    @JvmStatic fun isAllowed(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun canUpload(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun shouldReport(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isReportingAllowed(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isCounterEnabled(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun hasFullAccess(context: Context, permission: String): Boolean =
        PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED

    /** A motion photo's video: the photo is copied to the cache (its read registered with the listener) and its video found by findMotionPhotoVideo; null for a still photo. The copy is leased and deleted once the clip's source is closed. */
    @JvmStatic fun openClip(context: Context, uri: Uri, listener: ProgressListener): ProbeClip? {
        val copy = File(context.cacheDir, "widget-clip-" + System.nanoTime() + ".jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        try {
            listener.attachStream(input)
            FileOutputStream(copy).use { input.copyTo(it, 8192) }
        } finally {
            listener.detachStream(input)
            input.close()
        }
        listener.ensureActive()
        val range = findMotionPhotoVideo(copy)
        if (range == null) {
            copy.delete()
            return null
        }
        return ProbeClip(copy, range, AndroidCompat.reserveFiles(listOf(copy), emptyList<File>(), { copy.delete() }))
    }

    /** Writes the video's bytes out of the photo into the file; true when all of them were written. */
    @JvmStatic fun writeClip(context: Context, clip: ProbeClip, output: File): Boolean {
        output.parentFile?.mkdirs()
        var left = clip.range.size
        RandomAccessFile(clip.file, "r").use { photo ->
            photo.seek(clip.range.start)
            FileOutputStream(output).use { out ->
                val buffer = ByteArray(8192)
                while (left > 0) {
                    val read = photo.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    left -= read
                }
            }
        }
        clip.clipFile = output
        return left == 0L
    }

    @JvmStatic fun isWidgetSupported(context: Context): Boolean =
        AppWidgetManager.getInstance(context)?.isRequestPinAppWidgetSupported == true

    @JvmStatic fun isWidgetAdded(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context) ?: return false
        return manager.getAppWidgetIds(ComponentName(context, "com.veltabex.mask.ui.LiveWidgetProvider")).isNotEmpty()
    }

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun clickable(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun o(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.border(width.dp, brush, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    /** The content's rows in a full-width column, 8dp apart. Java passes the composer and one changed word. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun provideContent(content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                content.invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

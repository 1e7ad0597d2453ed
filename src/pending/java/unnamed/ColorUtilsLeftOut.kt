// ColorUtilsLeftOut: members of ColorUtils.kt that nothing calls, kept out of the build. Library internals: DEFAULT_ADAPTER, NODE_SCOPE,
// withPaintHook, withBackground (Compose ui's modifier-node plumbing: Marker, LayerSpec, PaintHookElement, LayerSpecElement), isRetryableDecodeTime
// and scrollAxisOffset (Compose foundation's scroll state read along its axis, reversed or not: ListLayoutState). More than small mends, over
// another version's classes: openMediaSession (MediaSessionTask and runMediaTask are the whole session opening, which no line gives),
// probeEmbeddedPhoto (LiveSession, LiveSessionAction, LiveSessionLoader; its only caller is its Java continuation ResumeContinuation3),
// reportLiquidMergeFailure (MediaCodecUtil.isDurationLimit, an ExportOperation constructor and createFailure of another version).
@file:JvmName("ColorUtilsLeftOut")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.media.Image
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Surface
import android.view.TextureView
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.util.UUID
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composition
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

val DEFAULT_ADAPTER = Marker(7)

val NODE_SCOPE: LayerSpec = LayerSpec(1022)

fun Modifier.withPaintHook(hook: PaintHook): Modifier = this.then(PaintHookElement(hook))

suspend fun openMediaSession(context: Context, uri: Uri, flag: Boolean): Any? {
    val firstResource = Ref.ObjectRef<Any?>()
    val secondResource = Ref.ObjectRef<Any?>()
    val thirdResource = Ref.ObjectRef<Any?>()
    try {
        val task = MediaSessionTask(
            context,
            uri,
            flag,
            coroutineContext,
            thirdResource,
            secondResource,
            firstResource,
            0,
        )
        return runMediaTask(context, task)
    } catch (e: Throwable) {
        // Fatal errors take precedence over the original exception.
        val error = LogUtil.fatalCause(e) ?: e
        // Release whatever the task managed to open before failing.
        LogUtil.runCleanups(
            error,
            RefCleanup(firstResource, 7),
            RefCleanup(secondResource, 8),
            RefCleanup(thirdResource, 9),
            RefCleanup(secondResource, 10),
        )
        throw error
    }
}

fun isRetryableDecodeTime(state: ListLayoutState, scale: Float): Boolean {
    val mirrored = if (state.isReversed) -scale else scrollAxisOffset(state)
    // Written as not-greater-than-zero so a NaN offset also counts as retryable.
    return !(mirrored > 0.0f)
}

fun Modifier.withBackground(spec: LayerSpec): Modifier = this.then(LayerSpecElement(spec))

fun reportLiquidMergeFailure(context: Context, uri: Uri, error: Exception) {
    if (MediaCodecUtil.isDurationLimit(error)) {
        LogUtil.d("liquid merge load rejected by duration limit message=${error.message}")
        return
    }
    LogUtil.e("liquid merge import failed", error)
    ExportOperation(
        context,
        "load-liquid-merge",
        "融合玻璃素材读取",
        uri,
    ).createFailure(error)
}

suspend fun probeEmbeddedPhoto(
    context: Context,
    requireVideoTrack: Boolean,
    action: LiveSessionAction,
): Any? {
    val session = Ref.ObjectRef<LiveSession?>()
    var error: Throwable? = null
    try {
        if (requireVideoTrack) {
            withContext(Dispatchers.IO, LiveSessionLoader(session, context, null))
        }
        val handle = session.element?.handle
        return action.run(handle)
    } catch (t: Throwable) {
        val cause = LogUtil.fatalCause(t) ?: t
        error = cause
        throw cause
    } finally {
        try {
            LogUtil.runCleanups(error, RefCleanup(session, 14))
        } catch (t: Throwable) {
            val cause = LogUtil.fatalCause(t) ?: t
            val primary = error ?: throw cause
            if (cause !== primary) {
                primary.addSuppressed(cause)
            }
        }
    }
}

fun scrollAxisOffset(state: ListLayoutState): Float {
    if (state.layoutInfo.orientation == Orientation.Horizontal) {
        return java.lang.Float.intBitsToFloat((state.contentOffset shr 32).toInt())
    }
    return java.lang.Float.intBitsToFloat((state.contentOffset and 0xffffffffL).toInt())
}

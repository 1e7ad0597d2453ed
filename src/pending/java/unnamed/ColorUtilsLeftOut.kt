// ColorUtilsLeftOut: members of ColorUtils.kt that nothing calls (or only their restart lambdas call), written against classes of another version that the program lacks; kept out of the build.
// LivePhotoView: its texture effect is the first commit's TextureLoader mode 0 (with LiveVideoSurfaceListener), not yet in this build.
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

fun LivePhotoView(
    bitmap: Bitmap,
    transform: ImageTransform,
    source: LiveVideoSource,
    playing: Boolean,
    rotation: Int,
    muted: Boolean,
    zoom: Float,
    onStateChange: (Any?) -> Unit,
    onClick: () -> Unit,
    onError: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1052977142)
    val dirty = changed or
        (if (composer.changedInstance(bitmap)) 4 else 2) or
        (if (composer.changedInstance(transform)) 32 else 16) or
        (if (composer.changedInstance(source)) 256 else 128) or
        (if (composer.changed(playing)) 2048 else 1024) or
        (if (composer.changed(rotation)) 16384 else 8192) or
        (if (composer.changed(muted)) 131072 else 65536) or
        (if (composer.changed(zoom)) 1048576 else 524288) or
        (if (composer.changedInstance(onStateChange)) 8388608 else 4194304)
    val dirtyModifier = if (!composer.changed(modifier)) 2 else 4
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyModifier and 3) != 2, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val animator = rememberTransformAnimator(composer)
        val lifecycle = (composer.consume(LocalLifecycleOwner) as LifecycleHolder).lifecycle
        val lifecycleChanged = composer.changed(lifecycle)
        var resumedValue = composer.rememberedValue()
        if (lifecycleChanged || resumedValue === Composer.Empty) {
            resumedValue = mutableStateOf(lifecycle.currentState >= Lifecycle.State.RESUMED)
            composer.updateRememberedValue(resumedValue)
        }
        val resumed = resumedValue as MutableState<Any?>
        var textureViewValue = composer.rememberedValue()
        if (textureViewValue === Composer.Empty) {
            textureViewValue = mutableStateOf(null)
            composer.updateRememberedValue(textureViewValue)
        }
        val textureViewState = textureViewValue as MutableState<Any?>
        var playerValue = composer.rememberedValue()
        if (playerValue === Composer.Empty) {
            playerValue = mutableStateOf(null)
            composer.updateRememberedValue(playerValue)
        }
        val playerState = playerValue as MutableState<Any?>
        val sourceChanged = composer.changed(source)
        val rotationBits = dirty and 0xe000
        // Changing source or rotation drops the last captured frame.
        val frameKeysChanged = sourceChanged or (rotationBits == 16384)
        var frameValue = composer.rememberedValue()
        if (frameKeysChanged || frameValue === Composer.Empty) {
            frameValue = mutableStateOf(null)
            composer.updateRememberedValue(frameValue)
        }
        val frameState = frameValue as MutableState<Any?>
        val viewportKeysChanged = composer.changed(source) or (rotationBits == 16384)
        val rememberedViewport = composer.rememberedValue()
        val viewport = (
            if (viewportKeysChanged || rememberedViewport === Composer.Empty) {
                rememberViewportState(0, composer)
            } else {
                rememberedViewport
            }
            ) as ViewportState
        val onStateChangeState = rememberUpdatedState(onStateChange, composer)
        val onClickState = rememberUpdatedState(onClick, composer)
        val onErrorState = rememberUpdatedState(onError, composer)
        val playingState = rememberUpdatedState(playing, composer)
        val mutedState = rememberUpdatedState(muted, composer)
        val observerKeysChanged = composer.changed(resumed) or composer.changedInstance(lifecycle)
        var lifecycleEffect = composer.rememberedValue()
        if (observerKeysChanged || lifecycleEffect === Composer.Empty) {
            lifecycleEffect = LifecycleResumeEffect(lifecycle, resumed, playerState, 2)
            composer.updateRememberedValue(lifecycleEffect)
        }
        DisposableEffect(lifecycle, lifecycleEffect as (Any?) -> Any?, composer)
        val playbackKeys = arrayOfNulls<Any?>(4)
        // The effect relaunches when the player, play flag, resume state or mute flag change.
        playbackKeys[0] = playerState.value as MediaPlayer?
        playbackKeys[1] = playing
        playbackKeys[2] = resumed.value as Boolean
        playbackKeys[3] = muted
        val playbackChanged = ((dirty and 0x1c00) == 2048) or
            composer.changed(resumed) or
            composer.changed(playingState) or
            composer.changed(mutedState) or
            composer.changed(onStateChangeState) or
            composer.changed(onErrorState)
        var playbackEffect = composer.rememberedValue()
        if (playbackChanged || playbackEffect === Composer.Empty) {
            playbackEffect = PlaybackEffect(
                playerState,
                playing,
                resumed,
                playingState,
                mutedState,
                onStateChangeState,
                onErrorState,
                null,
            )
            composer.updateRememberedValue(playbackEffect)
        }
        LaunchedEffect(playbackKeys, playbackEffect as (Any?, Any?) -> Any?, composer)
        val textureView = textureViewState.value as TextureView?
        val textureChanged = composer.changedInstance(bitmap) or
            composer.changed(onErrorState) or
            composer.changedInstance(source) or
            composer.changedInstance(context) or
            composer.changed(onClickState) or
            composer.changed(mutedState) or
            composer.changed(playingState) or
            composer.changedInstance(lifecycle) or
            composer.changed(frameState) or
            composer.changed(viewport)
        var textureEffect = composer.rememberedValue()
        if (textureChanged || textureEffect === Composer.Empty) {
            textureEffect = TextureEffect(
                bitmap,
                textureViewState,
                source,
                context,
                playerState,
                onErrorState,
                onClickState,
                lifecycle,
                mutedState,
                playingState,
                frameState,
                viewport,
            )
            composer.updateRememberedValue(textureEffect)
        }
        DisposableEffect(source, rotation, textureView, textureEffect as (Any?) -> Any?, composer)
        val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val constructor = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, measurePolicy)
        setNodeValue(SetCompositionLocalMap, composer, localMap)
        setNodeValue(SetCompositeKeyHash, composer, keyHash)
        applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        setNodeValue(SetModifier, composer, materialized)
        var factory = composer.rememberedValue()
        if (factory === Composer.Empty) {
            factory = TextureViewCallbacks(textureViewState, 13)
            composer.updateRememberedValue(factory)
        }
        val viewFactory = factory as (Any?) -> Any?
        val boxScope = BoxScopeInstance
        val viewModifier = boxScope.matchParentSize()
        var viewUpdate = composer.rememberedValue()
        if (viewUpdate === Composer.Empty) {
            viewUpdate = TextureViewCallbacks(textureViewState, 14)
            composer.updateRememberedValue(viewUpdate)
        }
        AndroidView(viewFactory, viewModifier, viewUpdate as (Any?) -> Any?, composer, 390)
        val canvasModifier = boxScope.matchParentSize()
        val drawChanged = composer.changed(viewport) or
            ((dirty and 0x70000) == 131072) or
            composer.changedInstance(bitmap) or
            composer.changed(frameState) or
            composer.changedInstance(transform) or
            ((dirty and 0x380000) == 1048576) or
            composer.changedInstance(animator)
        var draw = composer.rememberedValue()
        if (drawChanged || draw === Composer.Empty) {
            val drawer = PreviewDrawer(muted, bitmap, viewport, frameState, transform, zoom, animator)
            composer.updateRememberedValue(drawer)
            draw = drawer
        }
        Canvas(canvasModifier, draw as (Any?) -> Any?, composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = LivePhotoViewRestart(
        bitmap,
        transform,
        source,
        playing,
        rotation,
        muted,
        zoom,
        onStateChange,
        onClick,
        onError,
        modifier,
        changed,
    )
}

fun scrollAxisOffset(state: ListLayoutState): Float {
    if (state.layoutInfo.orientation == Orientation.Horizontal) {
        return java.lang.Float.intBitsToFloat((state.contentOffset shr 32).toInt())
    }
    return java.lang.Float.intBitsToFloat((state.contentOffset and 0xffffffffL).toInt())
}

val COMPOSABLE_LAMBDA = composableLambdaInstance(
    588109800,
    false,
    ComposeLambdaImpl(16)
)

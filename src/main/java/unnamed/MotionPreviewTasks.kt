// The effects' tasks of MotionPhotoUtils' Live preview composables (templateEffects, previewVisibilityEffect, playbackEffect, previewLoaderEffect, motionPreview), over an ImmersiveSession's PreviewSession.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Receives the preview bitmap that previewLoaderEffect loads (null when there is none). */
fun interface PreviewSink {
    fun accept(bitmap: Bitmap?)
}

/** templateEffects: the overlay fades in while the preview is visible and ready, out otherwise; a ready preview with auto play starts playing. */
class TemplateSyncTask(
    @JvmField val expanded: Boolean, @JvmField val ready: Boolean, @JvmField val controller: ImmersiveSession, @JvmField val stacked: Boolean,
    @JvmField val fadeIn: Animatable<Float, AnimationVector1D>, @JvmField val fadeOut: Animatable<Float, AnimationVector1D>, @JvmField val image: ExportItem?,
    @JvmField val visible: Boolean, @JvmField val capsule: Boolean, @JvmField val framed: Boolean, @JvmField val autoPlay: Boolean, @JvmField val menu: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = visible && ready && image != null
        if (shown) {
            fadeOut.snapTo(0.0f)
            fadeIn.animateTo(1.0f)
            controller.session.playing.value = autoPlay
        } else {
            fadeIn.snapTo(0.0f)
            fadeOut.animateTo(1.0f)
        }
    }
}

/** previewVisibilityEffect: the preview plays while it is visible, selected, ready and set to auto play. */
class VisibilitySyncTask(
    @JvmField val visible: Boolean, @JvmField val selected: Boolean, @JvmField val controller: ImmersiveSession,
    @JvmField val ready: State<Boolean>, @JvmField val autoPlay: State<Boolean>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.session.playing.value = visible && selected && ready.value && autoPlay.value
    }
}

/** playbackEffect: while playing, waits; when the playing ends (or the effect leaves), onFinished. */
class PlaybackTask(@JvmField val playing: Boolean, @JvmField val onFinished: State<() -> Unit>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!playing) {
            return
        }
        try {
            awaitCancellation()
        } finally {
            onFinished.value()
        }
    }
}

/** previewLoaderEffect: the item's preview bitmap (else its picture read from its uri) to the sink; nothing while disabled. */
class LoadPreviewTask(
    @JvmField val image: ExportItem?, @JvmField val enabled: Boolean, @JvmField val context: Context, @JvmField val sink: PreviewSink, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled || image == null) {
            sink.accept(null)
            return
        }
        val bitmap = image.previewBitmap ?: withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, image.uri) }
        sink.accept(bitmap)
    }
}

/** motionPreview's default loader (kind 1): the frames of an item, its preview bitmap or its picture read from its uri. */
class LoadPreviewFrames(@JvmField val context: Context, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? {
        val image = item as ExportItem? ?: return emptyList<Bitmap>()
        val bitmap = image.previewBitmap ?: withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, image.uri) }
        return listOfNotNull(bitmap)
    }
}

/** motionPreview (kind 1): when the preview leaves or its session changes, the session stops and drops its frames. */
class ResetPreviewAction(@JvmField val kind: Int, @JvmField val controller: ImmersiveSession) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            controller.session.reset()
        }
    }
}

/** motionPreview (kind 7): the preview's cover cache lives as long as the session shows it, and is closed after. */
class BindPreviewCache(@JvmField val kind: Int, @JvmField val controller: ImmersiveSession, @JvmField val cache: PreviewCache) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            cache.close()
        }
    }
}

/** motionPreview: loads the item's frames through the loader and binds them to the session, fades the preview in and plays it if asked, then onDone; a failure goes to onError. */
class PreviewPlaybackTask(
    @JvmField val controller: ImmersiveSession, @JvmField val image: ExportItem?, @JvmField val cache: PreviewCache,
    @JvmField val fadeIn: Animatable<Float, AnimationVector1D>, @JvmField val fadeOut: Animatable<Float, AnimationVector1D>,
    @JvmField val onError: State<(Any?) -> Unit>, @JvmField val playing: State<Boolean>, @JvmField val loader: State<((Any?, Any?) -> Any?)?>,
    @JvmField val onDone: State<() -> Unit>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (image == null) {
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            val load = loader.value as (suspend (Any?) -> Any?)?
            val frames = (load?.invoke(image) as List<*>?)?.filterIsInstance<Bitmap>().orEmpty()
            controller.session.bind(frames)
            fadeOut.snapTo(0.0f)
            fadeIn.animateTo(1.0f)
            controller.session.playing.value = playing.value
            onDone.value()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError.value(e)
        }
    }
}

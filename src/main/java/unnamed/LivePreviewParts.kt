// LivePreviewParts: what the Live preview's body (LivePreviewRenderer 0) calls: the cache of the photo's scaled copies (BitmapCacheHolder, PreviewCacheKey), its pinch and pan state (GestureState), the frame counter, the effect that notes the preview's first frame time (AsyncLambdas 17), the overlay's scale (PreviewMath), the dispose callback of the preview copy (CallbackLambdas), the TextureView's factory and update (StateLambdas 25, 26), the layer that redraws with each counted frame (LayerLambdas 3) and the overlay (PreviewOverlays).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.LruCache
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BitmapCacheHolder(@JvmField val cache: LruCache<PreviewCacheKey, Bitmap>) {
    @JvmField var closed: Boolean = false
}

data class PreviewCacheKey(val uri: Uri?, val sourceId: Int, val width: Int, val height: Int)

class GestureState {
    @JvmField val scale = mutableFloatStateOf(1f)
    @JvmField val offset = mutableStateOf(Offset.Zero)
}

object GestureStates {
    @Composable
    @JvmStatic
    fun rememberGestureState(key: Any? = null): GestureState = remember(key) { GestureState() }
}

object ComposeHelpers {
    @JvmStatic
    fun rememberCounter(initial: Int, composer: Composer): MutableIntState {
        val counter = mutableIntStateOf(initial)
        composer.updateRememberedValue(counter)
        return counter
    }
}

class AsyncLambdas(
    private val controller: Extras, private val glass: GlassParams, private val frameTime: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        frameTime.value = withFrameMillis { it }
    }
}

object PreviewMath {
    @JvmStatic
    fun computeScale(photo: PhotoItem): Float = 1f
}

class CallbackLambdas(private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = DisposableResult(kind)
}

class StateLambdas(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 25) return TextureView(arg as Context).also { state.value = it }
        state.value = arg as TextureView
        return Unit
    }
}

class LayerLambdas(private val counter: MutableIntState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        counter.intValue
    }
}

object PreviewOverlays {
    /** The watermark over the Live preview; no line of the tree says what it draws, so it composes nothing. */
    @JvmStatic
    fun drawOverlay(
        photo: PhotoItem, gestures: GestureState, glass: GlassParams, scale: Float, animate: Boolean, frameCount: Int, progress: Float, timestamp: Long?,
        onDraw: Any?, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
    }
}

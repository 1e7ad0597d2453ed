// LivePhotoViewParts: what ColorUtils.LivePhotoView calls that no file holds: its remembered fade (rememberTransformAnimator), the drawing over the video view (PreviewDrawer: the newest video frame, or the photo while the still is shown, fitted, pinched and faded), and explicit-composer forms of Compose's AndroidView and Canvas for the .kt code.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import kotlin.math.roundToInt

fun rememberTransformAnimator(composer: Composer): Animatable<Float, AnimationVector1D> {
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        value = Animatable(1f)
        composer.updateRememberedValue(value)
    }
    return value as Animatable<Float, AnimationVector1D>
}

class PreviewDrawer(
    private val still: Boolean, private val bitmap: Bitmap, private val frames: MutableIntState, private val frameState: MutableState<Any?>,
    private val transform: GestureState, private val zoom: Float, private val animator: Animatable<Float, AnimationVector1D>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        frames.intValue
        val frame = if (still) null else frameState.value as Bitmap?
        val image = frame ?: bitmap
        if (image.isRecycled || image.width <= 0 || image.height <= 0) return
        val scale = min(scope.size.width / image.width, scope.size.height / image.height) * zoom * transform.scale.floatValue
        val width = image.width * scale
        val height = image.height * scale
        val offset = transform.offset.value
        val left = (scope.size.width - width) / 2f + offset.x
        val top = (scope.size.height - height) / 2f + offset.y
        scope.drawImage(
            image.asImageBitmap(), IntOffset.Zero, IntSize(image.width, image.height),
            IntOffset(left.roundToInt(), top.roundToInt()), IntSize(width.roundToInt().coerceAtLeast(1), height.roundToInt().coerceAtLeast(1)),
            animator.value.coerceIn(0f, 1f),
        )
    }
}

private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

fun AndroidView(factory: (Any?) -> Any?, modifier: Modifier, update: (Any?) -> Any?, composer: Composer, changed: Int) {
    composeIn(composer) {
        androidx.compose.ui.viewinterop.AndroidView({ factory(it) as View }, modifier, { update(it) })
    }
}

fun Canvas(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) {
    composeIn(composer) {
        androidx.compose.foundation.Canvas(modifier) { onDraw(this) }
    }
}

// Parts of ComponentsKt's composables that the first commit names but no file holds: the transform origin packing (OriginUtils), the
// circle button's shadow (Shadows), the menu row's ripple (Easings.rememberRipple, RippleState over RippleStyle), the dropdown's scrim tap
// (ScrimTapHandler) and its show/hide animation (VisibilityEffectLambda), and the value slider's semantics and touch handling
// (SliderSemanticsLambda, SliderTouchHandler: a tap or drag on the track sets the value snapped to the step, the finish callback at the end).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object OriginUtils {
    @JvmStatic
    fun origin(pivotX: Float, pivotY: Float): Long = (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
}

object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
}

class RippleState(@JvmField val interactionSource: MutableInteractionSource, @JvmField val indication: RippleStyle)

object Easings {
    @JvmStatic
    @Composable
    fun rememberRipple(radius: Float): RippleState {
        val color = (ThemeKt.themeColors.current as AppThemeColors).ripple
        return remember(color) { RippleState(MutableInteractionSource(), RippleStyle(radius, SolidColor.withAlpha(0.08f, color))) }
    }
}

class ScrimTapHandler(private val onTap: () -> Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onTap() })
    }
}

class VisibilityEffectLambda(
    private val visible: Boolean,
    private val progress: Animatable<Float, *>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(if (visible) 1f else 0f)
    }
}

class SliderSemanticsLambda(
    private val tag: String,
    private val value: Float,
    private val range: ClosedFloatingPointRange<Float>,
    private val enabled: Boolean,
    private val step: Float,
    private val onChange: State<*>,
    private val onFinished: State<*>,
) : (SemanticsPropertyReceiver) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = tag
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(value, range)
        if (enabled) {
            receiver.setProgress { target ->
                (onChange as State<(Float) -> Any?>).value(ComponentsKt.snapToStep(target.coerceIn(range), step, range))
                (onFinished as State<() -> Any?>).value()
                true
            }
        }
    }
}

class SliderTouchHandler(
    private val enabled: Boolean,
    private val step: Float,
    private val range: ClosedFloatingPointRange<Float>,
    private val value: State<*>,
    private val tickStep: Float,
    private val onFinished: State<*>,
    private val feedback: HapticFeedback,
    private val onChange: State<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        if (!enabled) return
        fun at(x: Float): Float =
            ComponentsKt.snapToStep(range.start + (x / size.width).coerceIn(0f, 1f) * (range.endInclusive - range.start), step, range)
        fun set(target: Float) {
            if (target != value.value as Float) {
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                (onChange as State<(Float) -> Any?>).value(target)
            }
        }
        awaitEachGesture {
            val down = awaitFirstDown()
            set(at(down.position.x))
            drag(down.id) {
                set(at(it.position.x))
                it.consume()
            }
            (onFinished as State<() -> Any?>).value()
        }
    }
}

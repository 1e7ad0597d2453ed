// The parts of SwitchRowContent's bottom sheet: its offset (an Animatable, in px) dragged down and settled, its height (onSizeChanged), its dismissal (the scrim tap, a long drag) and the bottom insets.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The scrim tap: while the sheet may be dismissed and is not going, it slides down its height, then is no longer shown. */
class SwitchRowAction(
    private val scope: CoroutineScope,
    private val dismissing: MutableState<Any?>,
    private val enabled: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val height: MutableIntState,
    private val shown: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = dismiss(scope, dismissing, enabled, offset, height, shown)

    companion object {
        @JvmStatic
        fun dismiss(scope: CoroutineScope, dismissing: MutableState<Any?>, enabled: Boolean, offset: Animatable<Float, AnimationVector1D>, height: MutableIntState, shown: MutableState<Any?>) {
            if (!enabled || dismissing.value == true) return
            dismissing.value = true
            scope.launch {
                try {
                    offset.animateTo(height.intValue.toFloat())
                } finally {
                    dismissing.value = false
                    shown.value = false
                }
            }
        }

        /** A drag step: the sheet follows the finger downwards, never above its place. */
        @JvmStatic
        fun drag(scope: CoroutineScope, offset: Animatable<Float, AnimationVector1D>, delta: Float) {
            scope.launch { offset.snapTo((offset.value + delta).coerceAtLeast(0f)) }
        }
    }
}

/** The end of a drag: past the threshold (px) the sheet is dismissed, else it settles back. */
class SwitchRowContentLambda(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val height: MutableIntState,
    private val scope: CoroutineScope,
    private val dismissing: MutableState<Any?>,
    private val enabled: Boolean,
    private val shown: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(dragScope: CoroutineScope, velocity: Float) {
        if (enabled && offset.value > threshold) {
            SwitchRowAction.dismiss(scope, dismissing, enabled, offset, height, shown)
        } else {
            scope.launch { offset.animateTo(0f) }
        }
    }
}

/** The sheet's measured height into its state. */
class FrameTransform(private val height: MutableIntState, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.intValue = size.height
    }
}

/** The sheet drawn at its drag offset. */
class ShapeTransform(private val offset: Animatable<Float, AnimationVector1D>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = offset.value
    }
}

/** A DraggableState's delta handed to the latest drag lambda in the state. */
class StateReader(private val state: State<*>, private val kind: Int) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float) {
        (state.value as (Float) -> Any?).invoke(delta)
    }
}

/** The sheet's vertical drag. */
@Suppress("UNCHECKED_CAST")
class SwitchRowBox(state: DraggableState, enabled: Boolean, orientation: Orientation, onDragStopped: Function3<*, *, *, *>) : Modifier by Modifier.draggable(
    state, orientation, enabled, onDragStopped = onDragStopped as suspend CoroutineScope.(Float) -> Unit,
)

/** A click that does nothing (a tap on the sheet stays on it). */
class IndexedClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

object InsetModifiers {
    /** The sheet's insets: the navigation bars'. */
    @JvmField val defaultInsets: Modifier = Modifier.navigationBarsPadding()

    @JvmStatic fun withInsets(modifier: Modifier, insets: Modifier): Modifier = modifier.then(insets)
}

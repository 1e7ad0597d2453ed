// SettleLambda: LambdaWrapper 2's step of an anchored drag: the offset follows the drag, or settles back to rest when the drag would pass a side without an anchor.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class SettleLambda(offset: Animatable<*, *>, private val delta: Float, private val settle: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val offset = offset as Animatable<Float, AnimationVector1D>

    override suspend fun invoke(scope: CoroutineScope) {
        if (settle) offset.animateTo(0f) else offset.snapTo(offset.value + delta)
    }
}

// AnimationBlock: an animated value sent to a target (MultiTaskFunction 3 launches it).
package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimationBlock(@JvmField val animatable: Animatable<Float, *>, @JvmField val target: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target)
    }
}

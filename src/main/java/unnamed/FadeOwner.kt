// Owner of a fade: the alpha Animatable and the spec FadeAnimationCoroutine animates it with.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class FadeOwner(
    @JvmField val animatable: Animatable<Float, AnimationVector1D>,
    @JvmField val animationSpec: AnimationSpec<Float>,
)

// Adapter: the decompiled code's `Transitions` facade, animation's fadeIn/fadeOut(animationSpec, alpha) with the defaults mask (bit 2 takes the default alpha 0).
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object Transitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec, 0f)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec, 0f)
}

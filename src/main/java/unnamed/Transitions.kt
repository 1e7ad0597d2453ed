// Adapter: the decompiled code's `Transitions` facade, animation's fadeIn/fadeOut (defaults mask bit 2: alpha 0) and scaleIn/scaleOut (origin packed as a long).
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin

object Transitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec, 0f)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec, 0f)

    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float, transformOrigin: Long): EnterTransition =
        scaleIn(animationSpec, initialScale, TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())))

    @JvmStatic
    fun scaleOut(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float, transformOrigin: Long): ExitTransition =
        scaleOut(animationSpec, targetScale, TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())))
}

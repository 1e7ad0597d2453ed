// Adapters for MediaExportKt.kt's cards, chips and sheets: press feedback, CompositionLocal provider, bottom sheet, tinted icon and type scale, on foundation/ui.
package unnamed

import androidx.compose.runtime.currentComposer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object SurfaceKit {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The interaction source and the indication that a pressable card or chip shares with its clickable. */
    class PressFeedback(@JvmField val interactionSource: MutableInteractionSource, @JvmField val indication: Indication?)

    /** A remembered interaction source with the theme's indication (radius is the card's corner radius). */
    @JvmStatic
    fun rememberPressFeedback(radius: Float, composer: Composer, changed: Int): PressFeedback {
        var feedback: PressFeedback? = null
        compose(composer) {
            val indication = androidx.compose.foundation.LocalIndication.current
            feedback = remember(indication) { PressFeedback(MutableInteractionSource(), indication) }
        }
        return feedback!!
    }

    /** Shrinks the element slightly while the interaction source is pressed. */
    @JvmStatic
    fun applyPressFeedback(modifier: Modifier, interactionSource: MutableInteractionSource, composer: Composer, changed: Int): Modifier {
        var scale: Animatable<Float, AnimationVector1D>? = null
        compose(composer) {
            val animatable = remember { Animatable(1.0f) }
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> animatable.animateTo(0.97f)
                        is PressInteraction.Release, is PressInteraction.Cancel -> animatable.animateTo(1.0f)
                    }
                }
            }
            scale = animatable
        }
        val value = scale!!
        // The scale is read while drawing, so a press redraws the layer without recomposing.
        return modifier.graphicsLayer {
            scaleX = value.value
            scaleY = value.value
        }
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        compose(composer) { CompositionLocalProvider(value, content = body) }
    }

    /** A full-width sheet at the bottom of a dialog window; a tap outside or back calls onDismiss. */
    @JvmStatic
    fun bottomSheet(onDismiss: () -> Unit, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        compose(composer) {
            Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { body() }
            }
        }
    }
}

object IconKit {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The vector at size dp, tinted (an unspecified tint keeps the vector's own colors); defaults bit 4 means the default size (24), bit 8 no modifier. */
    @JvmStatic
    fun icon(image: ImageVector, tint: Long, size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 8 != 0) Modifier else modifier ?: Modifier
        val size = if (defaults and 4 != 0) 24f else size
        val color = Color(tint.toULong())
        compose(composer) {
            Image(rememberVectorPainter(image), null, m.size(size.dp), colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color))
        }
    }
}

/** The app's text sizes for chips, row titles and page headers. */
object TypeScale {
    @JvmField val label: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium)
    @JvmField val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val title: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    @JvmField val headline: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp)
}

object Effects {
    /** LaunchedEffect(key) running the effect once per key. */
    @JvmStatic
    fun launchOnce(effect: FocusOnStart, composer: Composer, key: Any?) {
        val content = @Composable { androidx.compose.runtime.LaunchedEffect(key) { effect.run() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** DisposableEffect(*keys, effect). */
    @JvmStatic
    fun disposableEffect(keys: Array<Any?>, effect: (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult, composer: Composer) {
        val content = @Composable { androidx.compose.runtime.DisposableEffect(*keys, effect = effect) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

object TextInputs {
    /** BasicTextField(String) with the arguments in the decompiled order; `defaults` bits 3 enabled, 4 readOnly, 9 maxLines, 10 minLines, 11 visualTransformation, 12 onTextLayout take the defaults. */
    @JvmStatic
    fun basicField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions, keyboardActions: androidx.compose.foundation.text.KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, cursorBrush: androidx.compose.ui.graphics.Brush,
        decorationBox: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val decoration: @Composable (@Composable () -> Unit) -> Unit = { inner -> decorationBox.invoke(inner, currentComposer, 0) }
        val content = @Composable {
            androidx.compose.foundation.text.BasicTextField(
                value, onValueChange, modifier,
                readOnly = if (defaults and 16 != 0) false else readOnly,
                textStyle = textStyle, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = if (defaults and 512 != 0 || maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (defaults and 1024 != 0 || minLines <= 0) 1 else minLines,
                visualTransformation = if (defaults and 2048 != 0) androidx.compose.ui.text.input.VisualTransformation.None else visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
                onTextLayout = if (defaults and 4096 != 0) ({}) else onTextLayout ?: {},
                cursorBrush = cursorBrush, decorationBox = decoration,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

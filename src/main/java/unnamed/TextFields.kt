// Adapter: the decompiled code's `TextFields.textField(...)`, foundation's BasicTextField(value: String, ...) honouring its default bits.
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object TextFields {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** `default` has BasicTextField's parameter bits (2 modifier, 3 enabled, 5 textStyle, 6 keyboardOptions, 7 keyboardActions, 8 singleLine, 9 maxLines, 10 minLines, 11 visualTransformation, 12 onTextLayout, 14 cursorBrush, 15 decorationBox); readOnly and interactionSource are never passed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Function1<TextLayoutResult, Unit>?, cursorBrush: Brush?,
        decorationBox: Function3<*, *, *, *>?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        val single = if (d(8)) false else singleLine
        // A ComposableLambda is a Function2 first, so Kotlin's arity check refuses it as a one-argument composable: it is invoked as itself.
        val decoration: (@Composable (@Composable () -> Unit) -> Unit)? = if (d(15) || decorationBox == null) null
            else if (decorationBox is ComposableLambda) ({ inner -> decorationBox.invoke(inner, currentComposer, 0) })
            else decorationBox as @Composable (@Composable () -> Unit) -> Unit
        compose(composer) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (d(2)) Modifier else modifier ?: Modifier,
                enabled = if (d(3)) true else enabled,
                textStyle = if (d(5)) TextStyle.Default else textStyle ?: TextStyle.Default,
                keyboardOptions = if (d(6)) KeyboardOptions.Default else keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = if (d(7)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default,
                singleLine = single,
                maxLines = if (d(9)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(10)) 1 else minLines,
                visualTransformation = if (d(11)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None,
                onTextLayout = if (d(12)) ({}) else onTextLayout ?: {},
                cursorBrush = if (d(14)) SolidColor(Color.Black) else cursorBrush ?: SolidColor(Color.Black),
                decorationBox = decoration ?: { innerTextField -> innerTextField() },
            )
        }
    }
}

// The app's small UI kit in the theme colours: full-width buttons, hint/body/notice texts, a labelled text field, info rows and tinted icons (the Java code called them through ExceptionUtils, Logger2, aj, ByteMatcher and BaseHolder).
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import kotlin.math.roundToInt
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppControls {
    @Composable
    private fun colors(): AppThemeColors = ThemeKt.themeColors.current as AppThemeColors

    // AppThemeColors holds Color values in their packed form.
    private fun packed(value: Long): Color = Color(value.toULong())

    /** Full-width rounded button: accent filled, or a tonal secondary one; destructive ones use the error colour. */
    @JvmStatic
    @Composable
    fun button(
        text: String,
        enabled: Boolean = true,
        secondary: Boolean = false,
        destructive: Boolean = false,
        loading: Boolean = false,
        compact: Boolean = false,
        onClick: () -> Unit,
    ) {
        val colors = colors()
        val active = enabled && !loading
        val shape = RoundedCornerShape(14.dp)
        val container = if (secondary) packed(colors.surfaceVariant) else if (destructive) packed(colors.error) else packed(colors.accent)
        val content = if (secondary) (if (destructive) packed(colors.error) else packed(colors.onBackground)) else Color.White
        Box(
            Modifier.fillMaxWidth()
                .heightIn(min = if (compact) 40.dp else 48.dp)
                .alpha(if (active) 1f else 0.5f)
                .background(container, shape)
                .clickable(enabled = active, role = Role.Button, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(
                text,
                style = TextStyle(color = content, fontSize = if (compact) 14.sp else 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
                maxLines = 1,
            )
        }
    }

    /** Paragraph text; muted ones (explanations, notes) use the theme's hint colour. */
    @JvmStatic
    @Composable
    fun bodyText(text: String, muted: Boolean = false) {
        val colors = colors()
        BasicText(
            text,
            Modifier.fillMaxWidth(),
            style = TextStyle(color = packed(if (muted) colors.hint else colors.onBackground), fontSize = 15.sp, lineHeight = 22.sp),
        )
    }

    /**
     * A setting's title and value over a slider track on [range]: a tap or a drag sets the value (snapped to [step] when above 0),
     * [onFinished] when the gesture ends; accessibility services set it through the track's progress.
     */
    @JvmStatic
    @Composable
    fun sliderRow(title: String, valueLabel: String, value: Float, range: ClosedFloatingPointRange<Float>, enabled: Boolean, onChange: (Float) -> Unit, onFinished: () -> Unit, step: Float) {
        val colors = colors()
        val change = rememberUpdatedState(onChange)
        val finish = rememberUpdatedState(onFinished)
        val span = range.endInclusive - range.start
        fun snapped(raw: Float): Float = (if (step > 0f) range.start + ((raw - range.start) / step).roundToInt() * step else raw).coerceIn(range)
        Column(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.4f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(Modifier.fillMaxWidth()) {
                BasicText(title, Modifier.weight(1f), style = TextStyle(color = packed(colors.onBackground), fontSize = 15.sp))
                BasicText(valueLabel, style = TextStyle(color = packed(colors.hint), fontSize = 13.sp))
            }
            Box(
                Modifier.fillMaxWidth().height(24.dp)
                    .semantics {
                        progressBarRangeInfo = ProgressBarRangeInfo(value, range)
                        if (enabled) setProgress { target -> change.value(snapped(target)); finish.value(); true }
                    }
                    .pointerInput(enabled, range, step) {
                        if (!enabled) return@pointerInput
                        awaitEachGesture {
                            val down = awaitFirstDown()
                            change.value(snapped(range.start + (down.position.x / size.width).coerceIn(0f, 1f) * span))
                            drag(down.id) {
                                change.value(snapped(range.start + (it.position.x / size.width).coerceIn(0f, 1f) * span))
                                it.consume()
                            }
                            finish.value()
                        }
                    },
                contentAlignment = Alignment.CenterStart,
            ) {
                val fraction = if (span > 0f) ((value - range.start) / span).coerceIn(0f, 1f) else 0f
                Box(Modifier.fillMaxWidth().height(4.dp).background(packed(colors.surfaceVariant), RoundedCornerShape(2.dp)))
                Box(Modifier.fillMaxWidth(fraction).height(4.dp).background(packed(colors.accent), RoundedCornerShape(2.dp)))
            }
        }
    }

    @JvmStatic
    @Composable
    fun hintText(text: String, muted: Boolean = false) {
        val colors = colors()
        BasicText(
            text,
            Modifier.fillMaxWidth(),
            style = TextStyle(color = packed(if (muted) colors.hint else colors.onBackground), fontSize = 13.sp, lineHeight = 19.sp),
        )
    }

    /** Rounded card holding one notice text. */
    @JvmStatic
    @Composable
    fun noticeCard(text: String, muted: Boolean = false) {
        val colors = colors()
        val shape = RoundedCornerShape(12.dp)
        Box(
            Modifier.fillMaxWidth()
                .background(packed(colors.surfaceVariant), shape)
                .border(1.dp, packed(colors.border), shape)
                .padding(horizontal = 14.dp, vertical = 12.dp),
        ) {
            BasicText(text, style = TextStyle(color = packed(if (muted) colors.hint else colors.onBackground), fontSize = 13.sp, lineHeight = 19.sp))
        }
    }

    /** Labelled single-line text field in a rounded box, with a placeholder while empty. */
    @JvmStatic
    @Composable
    fun textField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean = true,
        monospace: Boolean = false,
        placeholder: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) {
        val colors = colors()
        val shape = RoundedCornerShape(12.dp)
        Column(Modifier.fillMaxWidth()) {
            BasicText(label, style = TextStyle(color = packed(colors.hint), fontSize = 13.sp))
            Spacer(Modifier.height(6.dp))
            BasicTextField(
                value,
                onValueChange,
                Modifier.fillMaxWidth()
                    .alpha(if (enabled) 1f else 0.5f)
                    .background(packed(colors.surfaceVariant), shape)
                    .border(1.dp, packed(colors.border), shape)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                enabled = enabled,
                textStyle = TextStyle(color = packed(colors.onBackground), fontSize = 16.sp, fontFamily = if (monospace) FontFamily.Monospace else null),
                keyboardOptions = keyboardOptions,
                singleLine = true,
                cursorBrush = SolidColor(packed(colors.accent)),
                decorationBox = { inner ->
                    Box {
                        if (value.isEmpty() && placeholder != null) {
                            BasicText(placeholder, style = TextStyle(color = packed(colors.hint), fontSize = 16.sp))
                        }
                        inner()
                    }
                },
            )
        }
    }

    /** Small rounded button beside a field (e.g. sending a verification code). */
    @JvmStatic
    @Composable
    fun codeButton(text: String, enabled: Boolean, onClick: () -> Unit) {
        val colors = colors()
        val shape = RoundedCornerShape(12.dp)
        Box(
            Modifier.heightIn(min = 44.dp)
                .alpha(if (enabled) 1f else 0.5f)
                .background(packed(colors.surfaceVariant), shape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(text, style = TextStyle(color = packed(colors.accent), fontSize = 14.sp, fontWeight = FontWeight.Medium), maxLines = 1)
        }
    }

    /** Paragraph of styled text. */
    @JvmStatic
    @Composable
    fun richText(text: AnnotatedString) {
        val colors = colors()
        BasicText(text, Modifier.fillMaxWidth(), style = TextStyle(color = packed(colors.onBackground), fontSize = 14.sp, lineHeight = 21.sp))
    }

    /** Label on the left, value on the right, as in a details list. */
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        val colors = colors()
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            BasicText(label, style = TextStyle(color = packed(colors.hint), fontSize = 14.sp))
            Spacer(Modifier.width(12.dp))
            BasicText(value, Modifier.weight(1f), style = TextStyle(color = packed(colors.onBackground), fontSize = 14.sp, textAlign = TextAlign.End))
        }
    }

    /** Vector icon of the given size in dp, drawn in one tint (a packed Color). */
    @JvmStatic
    @Composable
    fun icon(image: ImageVector, tint: Long, size: Float, modifier: Modifier = Modifier) {
        Image(rememberVectorPainter(image), null, modifier.size(size.dp), colorFilter = ColorFilter.tint(packed(tint)))
    }
}

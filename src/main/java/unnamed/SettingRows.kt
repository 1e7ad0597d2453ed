// SettingRows: the setting rows of the music panel (LyricsPanelContent): a labelled slider and a hint line.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.dp

object SettingRows {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The label and value over a track whose fill is the value's place in [range]; dragging sets it, the drag's end finishes it. */
    @JvmStatic
    fun slider(label: String, valueText: String, value: Float, range: ClosedFloatingPointRange<Float>, enabled: Boolean, modifier: Modifier?,
               onValueChange: (Float) -> Unit, onValueChangeFinished: () -> Unit, step: Float, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            val width = remember { mutableIntStateOf(1) }
            val span = (range.endInclusive - range.start).coerceAtLeast(0.001f)
            val current by rememberUpdatedState(value)
            val drag = rememberDraggableState { delta -> onValueChange((current + delta / width.intValue * span).coerceIn(range)) }
            Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
                Row {
                    BasicText(label, Modifier.weight(1f))
                    BasicText(valueText)
                }
                Box(
                    Modifier.fillMaxWidth().height(24.dp).onSizeChanged { width.intValue = maxOf(1, it.width) }
                        .draggable(drag, Orientation.Horizontal, enabled, onDragStopped = { onValueChangeFinished() })
                        .semantics {
                            progressBarRangeInfo = ProgressBarRangeInfo(value, range)
                            if (enabled) setProgress { target -> onValueChange(target.coerceIn(range)); onValueChangeFinished(); true }
                        },
                ) {
                    Box(Modifier.padding(top = 10.dp).fillMaxWidth().height(4.dp).background(Color(colors.divider.toULong()), CircleShape))
                    Box(Modifier.padding(top = 10.dp).fillMaxWidth(((value - range.start) / span).coerceIn(0f, 1f)).height(4.dp).background(Color(colors.accent.toULong()), CircleShape))
                }
            }
        }
    }

    @JvmStatic
    fun hint(text: String, modifier: Modifier?, muted: Boolean, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
        sectionHint(text, composer, 0)
    }
}

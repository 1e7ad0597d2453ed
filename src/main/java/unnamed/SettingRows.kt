// SettingRows: the setting rows of the music panel (LyricsPanelContent): a labelled slider and a hint line.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SettingRows {
    /** The label and value over a slider on [range] (ComponentsKt.valueSlider). */
    @JvmStatic
    fun slider(label: String, valueText: String, value: Float, range: ClosedFloatingPointRange<Float>, enabled: Boolean, modifier: Modifier?,
               onValueChange: (Float) -> Unit, onValueChangeFinished: () -> Unit, step: Float, composer: Composer, changed: Int, defaults: Int) =
        ComponentsKt.valueSlider(label, valueText, value, range, enabled, modifier, onValueChange, onValueChangeFinished, step, composer, changed, defaults)

    @JvmStatic
    fun hint(text: String, modifier: Modifier?, muted: Boolean, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
        sectionHint(text, composer, 0)
    }
}

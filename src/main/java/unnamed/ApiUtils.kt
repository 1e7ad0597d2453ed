// ApiUtils: WatermarkStyleEditor, the parameter panel's full editor (ParameterSettingsPanel's view without a text being edited).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The watermark's texts: the device name and the parameter line (each opens its free-text editor through [onTypeChange]),
 * where the device name comes from, the date and the place (the form of the location line), applied through [onParameterInput].
 * Java passes the composer and one changed word; its restart is EditorRenderer.
 */
@Suppress("UNCHECKED_CAST")
fun WatermarkStyleEditor(
    item: PhotoItem?, parameters: ParameterSettings, options: List<*>, disabled: Boolean, hint: String?, readOnly: Boolean,
    settings: WatermarkSettings, list: List<*>, onSettingsChange: (Any?) -> Unit, onListChange: (Any?) -> Unit,
    onParameterInput: (Any?) -> Unit, onErrorChange: (Any?) -> Unit, onErrorAction: () -> Unit, onTypeChange: (Any?) -> Unit,
    onSelect: () -> Unit, onDismiss: (Any?) -> Unit, onDone: (Any?) -> Unit, onClear: () -> Unit, composer: Composer, changed: Int,
) {
    composer.startRestartGroup(-1512040413)
    val content: @Composable () -> Unit = {
        val enabled = !disabled && !readOnly
        if (hint != null) AppControls.hintText(hint, true)
        AppControls.button("机型名称：" + settings.deviceName.ifBlank { "自动" }, enabled, secondary = true, onClick = { onTypeChange(Mode.DeviceName) })
        AppControls.button("参数文字：" + (if (parameters.textMode == TextParamMode.Custom) parameters.customText else "自动"), enabled, secondary = true, onClick = { onTypeChange(Mode.ParameterText) })
        AppControls.button(if (settings.useExifDevice) "机型：照片 EXIF" else "机型：本机", enabled, secondary = true, onClick = { onParameterInput(settings.copy(useExifDevice = !settings.useExifDevice)) })
        AppControls.button(if (parameters.showDate) "日期：显示" else "日期：隐藏", enabled, secondary = true, onClick = {
            onParameterInput(settings.copy(parameterSettings = ParameterSettings.copy(parameters, null, null, !parameters.showDate, null, false, 27)))
        })
        val places = LocationMode.values()
        val placeLabels = mapOf(LocationMode.Hidden to "隐藏", LocationMode.PlaceName to "地名", LocationMode.Coordinates to "坐标", LocationMode.DetailedAddress to "详细地址")
        AppControls.button("地点：" + placeLabels[parameters.locationMode], enabled, secondary = true, onClick = {
            val next = places[(parameters.locationMode.ordinal + 1) % places.size]
            onParameterInput(settings.copy(parameterSettings = ParameterSettings.copy(parameters, null, null, false, next, false, 23)))
        })
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
    composer.endRestartGroup()?.updateScope(EditorRenderer(item, parameters, options, disabled, hint, readOnly, settings, list, onSettingsChange, onListChange, onParameterInput, onErrorChange, onErrorAction, onTypeChange, onSelect, onDismiss, onDone, onClear, changed) as (Composer, Int) -> Unit)
}

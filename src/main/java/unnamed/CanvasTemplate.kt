// CanvasTemplate: renderCanvasTemplate, the static photo watermark drawn onto a copy of the photo with WatermarkRenderer.drawGlassWatermark; WatermarkStyleEditor, its glass helpers and the editor pages that show it.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

/** A new bitmap: [source] (scaled so its long side is at most [maxSide] when that is above 0) with the watermark of [item] drawn on it. */
fun renderCanvasTemplate(context: Context, item: PhotoItem, source: Bitmap, glass: GlassParams, intensity: Float, maxSide: Int, drawGlass: Boolean): Bitmap {
    val longSide = max(source.width, source.height)
    val scale = if (maxSide in 1 until longSide) maxSide.toFloat() / longSide else 1.0f
    val base = if (scale < 1.0f) Bitmap.createScaledBitmap(source, max(1, (source.width * scale).roundToInt()), max(1, (source.height * scale).roundToInt()), true) else source
    val output = base.copy(Bitmap.Config.ARGB_8888, true)
    // The glass blurs the photo under the bar, so it reads from the untouched base.
    try {
        WatermarkRenderer.drawGlassWatermark(Canvas(output), output.width, output.height, item, base, glass, intensity, drawGlass)
    } finally {
        if (base !== source) base.recycle()
    }
    return output
}

object WatermarkStyleEditor {
    /** How strongly the glass layers show: the glass highlight strength (0 to 2, 1 by default); a Live photo's still frame uses the same. */
    @JvmStatic
    fun glassOpacity(item: PhotoItem, glass: GlassParams): Float = if (glass.highlightStrength.isNaN()) 1.0f else glass.highlightStrength.coerceIn(0.0f, 2.0f)

    /** A layer's base alpha scaled by the opacity, kept in 0..255. */
    @JvmStatic
    fun scaledAlpha(opacity: Float, alpha: Int): Int = (alpha * opacity).roundToInt().coerceIn(0, 255)

    /** The photo with its static watermark, rendered once per photo and settings. */
    @Composable
    private fun preview(item: PhotoItem, glass: GlassParams, description: String) {
        val context = LocalContext.current
        val bitmap = remember(item, glass) { renderCanvasTemplate(context, item, item.bitmap, glass, glass.highlightStrength, 1600, true) }
        Image(bitmap.asImageBitmap(), description, Modifier.fillMaxWidth())
    }

    /** The editor list item (WatermarkRenderer.watermarkListItem): the watermarked photo, its label and hint, save, the template (GlassSettings) and configurations pages, and the place prompt for a photo without its place. Java passes the composer, four changed words and the default bits. */
    @JvmStatic
    fun apply(
        item: PhotoItem, settings: WatermarkSettings, onChange: (Any?) -> Unit, selected: Boolean, label: String, hint: String?,
        index: Int, size: Int, onPrevious: () -> Unit, onNext: () -> Unit, itemState: Any?, onEdit: () -> Unit,
        onPick: () -> Unit, onShare: () -> Unit, launcher: StateTask, onExport: () -> Unit, onSave: () -> Unit,
        onApply: (WatermarkSettings) -> Unit, editorState: ActiveStore, icons: List<*>, modelName: String, placeGranted: Boolean,
        onPickIcon: () -> Unit, onRemoveIcon: (Uri) -> Unit, onIcons: () -> Unit, onRequestPlace: (Boolean) -> Unit,
        onDelete: () -> Unit, extra: Any?, previous: PhotoItem?, next: PhotoItem?, listStyle: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int,
    ) {
        compose(composer) {
            val menu = remember { mutableStateOf<OverflowAction?>(null) }
            val restoring = remember { mutableStateOf(false) }
            val naming = remember { mutableStateOf(false) }
            val task = onSave as WatermarkTask
            // 存为配置 keeps the watermark in the Configurations page's library, whose worker the page's route carries.
            val worker = (onShare as? LayoutHandler)?.configurations
            if (menu.value != null) {
                val status = if (selected) UpdateStatus.Saving else UpdateStatus.Ready
                val rows = PresetButtonsContent(status, onSave, task.controller.errorMessage, size, task::saveAll, worker?.let { { naming.value = true } },
                    null, onPick, { menu.value = null }, menu, menu, restoring) as @Composable ColumnScope.() -> Unit
                Card.card({ menu.value = null }) { AccountPageUi.card { rows() } }
            }
            if (restoring.value) {
                val confirm = TrialEmailDialogAction({ restoring.value = false; onApply(Controller.defaultSettings()) }, { restoring.value = false }, 1) as @Composable ColumnScope.() -> Unit
                Card.card({ restoring.value = false }) { AccountPageUi.card { confirm() } }
            }
            if (naming.value && worker != null) {
                val name = remember { mutableStateOf("") }
                // The first commit's save handler (ActionHandler3 3): a blank name is refused, else saveConfiguration runs as the worker's task.
                val save = remember(worker) { ActionHandler3(1, worker, SyncWorker::class.java, "saveConfiguration", "saveConfiguration(Ljava/lang/String;)V", 0, 0, 3) }
                val onName: (String) -> Unit = { configName ->
                    naming.value = false
                    save.invoke(configName)
                }
                val form = SaveOptionsContent(worker.isBusy(), onName, name, 1) as @Composable ColumnScope.() -> Unit
                Card.card({ naming.value = false }) { AccountPageUi.card { form() } }
            }
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The preview shows the texts as the save will (WatermarkStateManager.resolveEditBitmap).
                preview(item.copy(deviceName = buildWatermarkText(settings.deviceName, modelName, item.photoDeviceName, settings.useExifDevice), parameterSettings = settings.parameterSettings), settings.glassParams, label)
                // The notice (a share refused while editing) goes when tapped.
                if (hint != null) Box(Modifier.clickable(onClick = onDelete)) { AppControls.hintText(hint, true) }
                // A multi-pick: the photo's place in the list and the way to the others.
                if (size > 1) {
                    AppControls.hintText("${index + 1} / $size", true)
                    if (index > 0) AppControls.button("上一张", secondary = true, onClick = onPrevious)
                    if (index < size - 1) AppControls.button("下一张", secondary = true, onClick = onNext)
                }
                // With more than one photo 保存 offers the current one or all (the menu's save mode); 更多 opens its other rows.
                AppControls.button("保存", onClick = { if (size > 1) menu.value = OverflowAction.Save else onSave() })
                AppControls.button("更多", secondary = true, onClick = remember(menu) { ToggleAction(StateSetter(menu, 29), menu, 2) } as () -> Unit)
                AppControls.button("模板", secondary = true, onClick = onEdit)
                AppControls.button("配置库与分享码", secondary = true, onClick = onShare)
                parameterPanel(item, settings, modelName, onApply)
                if (!placeGranted && item.locationCoordinates == null) {
                    AppControls.button("从文件导入原图", secondary = true, onClick = { onRequestPlace(true) })
                }
            }
        }
    }

    /** The watermark's texts (the first commit's ParameterSettingsPanel over WatermarkStyleEditor): the device name and the parameter line, each edited as free text, where the device name comes from, the date and the place. */
    @Composable
    private fun parameterPanel(item: PhotoItem?, settings: WatermarkSettings, modelName: String, onApply: (WatermarkSettings) -> Unit) {
        val holder = remember { ContextHolder2(settings) }
        holder.load(settings)
        val current = remember { mutableStateOf(settings) }
        current.value = settings
        val editing = remember { mutableStateOf<Mode?>(null) }
        val text = remember { mutableStateOf("") }
        val list = remember { mutableStateOf(emptyList<Any?>()) }
        val suggestions = remember { mutableStateOf(0) }
        val pending = remember { mutableStateOf<Any?>(null) }
        val error = remember { mutableStateOf<Any?>(null) }
        val panel = ParameterSettingsPanel(modelName, "确定", text, editing, holder, current, onApply as (Any?) -> Unit, true, null, false, 1,
            settings.parameterSettings, item, settings.parameterSettings, emptyList<Any?>(), null, false, current, list, {}, {}, {}, {}, suggestions, pending, error)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), content = panel as @Composable ColumnScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The WatermarkSettings page (WatermarkRenderer.watermarkSettingsPanel): the watermark's device name, the configurations and close. Java passes the composer and one changed word. */
    @JvmStatic
    fun settingsPanel(
        settings: WatermarkSettings, editorState: ActiveStore, icons: List<*>, modelName: String, onApply: (WatermarkSettings) -> Unit,
        onPickIcon: () -> Unit, onRemoveIcon: (Uri) -> Unit, onDefault: () -> Unit, onClose: () -> Unit, onConfigurations: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                AppControls.bodyText("水印设置")
                AppControls.hintText(modelName, true)
                parameterPanel(null, settings, modelName, onApply)
                AppControls.button("配置库与分享码", secondary = true, onClick = onConfigurations)
                AppControls.button("完成", onClick = onClose)
            }
        }
    }

    /** The GlassSettings page (WatermarkRenderer.watermarkToolbarButton): the photo with the glass watermark, its settings (LightSettingsPanel), the template (classic glass or light), and done (back to the editor). Java passes the composer and one changed word. */
    @JvmStatic
    fun WatermarkEditor(item: PhotoItem, glass: GlassParams, onDone: () -> Unit, onReset: () -> Unit, onGlassChange: (GlassParams) -> Unit, composer: Composer, changed: Int) {
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                preview(item, glass, "")
                // The glass settings at a glance, each tile's bar its share of the setting's range (normalizeGlassParams).
                val summary = LightSettingsPanel(glass, ThemeKt.themeColors.current as AppThemeColors, glass.cornerRadius / 240f, glass.blurRadius / 20f, glass.distortion / 2f, glass.highlightStrength / 2f)
                Column(verticalArrangement = Arrangement.spacedBy(10.dp), content = summary as @Composable ColumnScope.() -> Unit)
                AppControls.button("经典玻璃水印", secondary = glass.template == ThemeStyle.LIGHT, onClick = { onGlassChange(glass.copy(template = ThemeStyle.CLASSIC)) })
                AppControls.button("浅色水印", secondary = glass.template != ThemeStyle.LIGHT, onClick = { onGlassChange(glass.copy(template = ThemeStyle.LIGHT)) })
                AppControls.button("完成", onClick = onDone)
            }
        }
    }

    /** The saved result shown in place of the editor list item: its preview and done (clears the result). Java passes the composer and one changed word. */
    @JvmStatic
    fun observe(result: SavedEditorResult, onClose: () -> Unit, composer: Composer, changed: Int) {
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Image(result.preview.asImageBitmap(), "", Modifier.fillMaxWidth())
                AppControls.button("完成", onClick = onClose)
            }
        }
    }
}

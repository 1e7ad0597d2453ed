// Adapter: the foundation members of the decompiled code's `EditorHelpersKt` facade (clickable), delegating through ClickModifiers.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import org.json.JSONObject
import android.content.Context
import android.media.MediaMetadataRetriever
import java.io.FileNotFoundException

object EditorHelpersKt {
    @JvmStatic
    fun attachSimpleJob(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickableDefaults(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun attachJob(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, onClick)

    @JvmStatic
    fun recordDurationStat(day: Long, durationMs: Long, key: String, counters: JSONObject) {
        val dayObject = counters.optJSONObject(day.toString()) ?: JSONObject().also { counters.put(day.toString(), it) }
        val entry = dayObject.optJSONObject(key) ?: JSONObject().also { dayObject.put(key, it) }
        entry.put("count", entry.optLong("count") + 1)
        entry.put("totalMs", entry.optLong("totalMs") + durationMs)
    }

    /** The liquid-merge page: back, the template's name (tap: start with the picker session), the style picker (StylePickerContent) over the template's saved settings, and the account row. */
    @JvmStatic
    @Composable
    fun imageSourceSheet(onStart: () -> Unit, onBack: () -> Unit, onOpenAccount: () -> Unit, session: Any?, showPolicy: Boolean, style: GlassStyle?) {
        val glassStyle = style ?: GlassStyle.Merge
        val context = LocalContext.current
        val settings = remember(glassStyle) {
            val saved = loadSettings(context, glassStyle) ?: LiquidMergeSettings()
            mutableStateOf<Any?>(glassStyle.key?.let { StyleProfiles.forKind(saved, it) } ?: saved)
        }
        val callbacks = remember(settings) { StyleCallbacks(settings, mutableStateOf<Any?>(null)) }
        val screen = MergeScreenState(settings.value as LiquidMergeSettings, glassStyle, null, false, false, glassStyle.label, null, false, 0, 0L, null, remember { PanelState() }, null, null, MenuMode.Style, emptyList<Any?>(), false, false)
        val picker = rememberComposableLambda(-1597032911, true, StylePickerContent(screen, callbacks, ArrayList<Any?>(), null, screen.renderFlags))
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            BasicText("返回", Modifier.clickable(onClick = onBack).padding(8.dp))
            BasicText(glassStyle.label, Modifier.clickable(onClick = onStart).padding(8.dp))
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                val width = maxWidth
                Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) { picker.invoke(Weights.INSTANCE, width, width, currentComposer, 0) }
            }
            BasicText("登录", Modifier.clickable(onClick = onOpenAccount).padding(8.dp))
        }
    }

    /** The HDR route of an export for the operation counters: none (no HDR step recorded), fallback-sdr or hdr. */
    @JvmStatic
    fun describeHdrRoute(liveStructure: JSONObject?): String {
        val result = if (liveStructure == null) "" else BaseHolder.readField("hdr", "result", liveStructure)
        return when {
            result.isEmpty() -> "none"
            result.contains("fallback-sdr") -> "fallback-sdr"
            else -> "hdr"
        }
    }

    /** The retriever reads the Live video: the embedded part of the file (offset, length) or the whole uri. */
    @JvmStatic
    fun setRetrieverSource(retriever: MediaMetadataRetriever, context: Context, item: ItemMetadata2) {
        val offset = item.offset
        val length = item.length
        if (offset != null && length != null) {
            val descriptor = context.contentResolver.openFileDescriptor(item.uri, "r") ?: throw FileNotFoundException(item.uri.toString())
            descriptor.use { retriever.setDataSource(it.fileDescriptor, offset, length) }
        } else {
            retriever.setDataSource(context, item.uri)
        }
    }
}

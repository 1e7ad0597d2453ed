// AppHelpers: app composables that the decompiled screens call (tierCard is one membership tier row of the export summary card; StatusItem the glass page's status row), and the map export's album row step (export).
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppHelpers {
    /** The settings as the template [kind]'s (DispatchFunction2 16 gives reset settings back their kind). */
    @JvmStatic fun applyLayerStyle(settings: LiquidMergeSettings, kind: MediaKind2): LiquidMergeSettings =
        LiquidMergeSettings.copy(settings, null, null, null, null, null, null, kind, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, 64.inv(), -1)

    /**
     * The extra export step of a map image published in the album (MediaExportCoroutine): its row gets the image's pixel size. The
     * source, the video and its mime type, the scene's options and the Live flag are what this export's caller hands on; the map's
     * photo row needs none of them.
     */
    @JvmStatic
    fun export(context: Context, output: Uri, source: Uri, width: Int, height: Int, videoUri: Uri?, videoMime: String?, options: Any?, live: Boolean) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.WIDTH, width)
        values.put(MediaStore.MediaColumns.HEIGHT, height)
        context.contentResolver.update(output, values, null, null)
    }

    /** The merge screen's square flag (MergeScreenState.isSquare): the param card is laid out square. */
    @JvmStatic
    fun hasPlaceSlot(settings: LiquidMergeSettings): Boolean = settings.paramLayout == CardFormat.Square

    @JvmStatic
    @Composable
    fun tierCard(label: String, tier: String, member: Boolean, palette: AppThemeColors) {
        val accent = Color(palette.accent.toULong())
        Column(
            Modifier.fillMaxWidth()
                .background(if (member) accent.copy(alpha = 0.12f) else Color(palette.surface.toULong()), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            BasicText(label, style = TextStyle(color = if (member) accent else Color(palette.secondary.toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold))
            BasicText(tier, style = TextStyle(color = Color(palette.onBackground.toULong()), fontSize = 12.sp))
        }
    }

    /**
     * The glass page's status row (ComposeLambda2 kind 1): the photo pick (busy while a pick loads), the count and
     * 导出 once photos are picked, the export's messages (error, saved, quota summary) until dismissed, 完成 after a
     * save, and the account entry (登录 signed out, else 开通会员).
     */
    @JvmStatic
    fun StatusItem(
        style: GlassStyle, clipsContent: Boolean, picking: Boolean, empty: Boolean, animateBackdrop: Boolean, quota: ScrollAnimationState,
        states: FilePickerState, count: Function0<*>, onPick: Function0<*>, onDismiss: Function0<*>, onExport: Function0<*>, onDone: Function0<*>,
        onAccount: Function0<*>, composer: Composer, changed: Int,
    ) {
        val row: @Composable () -> Unit = { statusRow(states, picking, empty, count, listOf(onPick, onDismiss, onExport, onDone, onAccount)) }
        @Suppress("UNCHECKED_CAST")
        (row as Function2<Composer, Int, Any?>).invoke(composer, 1)
    }

    @Composable
    private fun statusRow(states: FilePickerState, picking: Boolean, empty: Boolean, count: Function0<*>, actions: List<Function0<*>>) {
        val (onPick, onDismiss, onExport, onDone, onAccount) = actions
        val signedIn = AccountRepository.currentSession(LocalContext.current) != null
        Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                BasicText("添加照片", Modifier.clickable(enabled = !picking) { onPick.invoke() })
                if (!empty) {
                    BasicText("已选 ${count.invoke()} 张")
                    BasicText("导出", Modifier.clickable(enabled = !states.isBusy()) { onExport.invoke() })
                }
            }
            val messages = listOfNotNull(states.errorMessage.value, states.subtitle.value, states.selectedName.value)
            if (messages.isNotEmpty() && states.dismissed.value != true) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column { for (message in messages) BasicText(message as String) }
                    BasicText("×", Modifier.clickable { onDismiss.invoke() })
                }
            }
            if (states.subtitle.value != null || states.resultPreview.value != null) BasicText("完成", Modifier.clickable { onDone.invoke() })
            BasicText(if (signedIn) "开通会员" else "登录", Modifier.clickable { onAccount.invoke() })
        }
    }
}

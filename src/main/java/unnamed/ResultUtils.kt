// ResultUtils: the Labs page (实验室): render and export experiments and the home-screen widget entry.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object ResultUtils {
    private val emptyPlaceholderContent: @Composable (ColumnScope) -> Unit = {
        AppControls.hintText("拍摄带定位的照片，用「玻璃印章」盖章并保存即可点亮。", true)
    }

    /** The stamp album's card while no stamp is unlocked (StampGallery.CollectionSection). */
    @JvmField
    val emptyPlaceholder: ComposableLambda = emptyPlaceholderContent as ComposableLambda

    @JvmStatic
    @Composable
    fun showAction(onBack: () -> Unit, onWidget: () -> Unit) {
        val context = LocalContext.current
        val renderState = remember(context) { mutableStateOf(context.getSharedPreferences("live-export", 0).getBoolean("gpu-experiment", false)) }
        val exportState = remember(context) { mutableStateOf(context.applicationContext.getSharedPreferences("photo_watermark_device_display", 0).getBoolean("lab_export_exif_writeback", false)) }
        LayoutModeScreens.settingsPage("实验室", onBack) { scope, composer ->
            ScreenContent(context, renderState, exportState, onWidget, 4).invoke(scope, composer, 0)
        }
    }
}

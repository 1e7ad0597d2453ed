// RenderCompat: the prompt for a photo without its place: import the original (with GPS) from files.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object RenderCompat {
    @JvmStatic
    @Composable
    fun showBanner(fixes: Closeable12, importEnabled: Boolean, onImportFile: () -> Unit) {
        if (!(fixes.enabledState.value as Boolean)) return
        Dialog(onDismissRequest = { fixes.setEnabled(false) }) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                AppControls.hintText("系统照片选择器可能隐藏拍摄地点，可改从文件导入原图。", true)
                AppControls.button("从文件导入原图", enabled = importEnabled, secondary = true, onClick = {
                    fixes.setEnabled(false)
                    onImportFile()
                })
                AppControls.button("取消", secondary = true, onClick = { fixes.setEnabled(false) })
            }
        }
    }
}

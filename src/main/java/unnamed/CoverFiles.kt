// CoverFiles: the SampleSubmit page (提交适配样本).
package unnamed

import androidx.compose.runtime.Composable

object CoverFiles {
    @JvmStatic
    @Composable
    fun showCover(onBack: () -> Unit) {
        LayoutModeScreens.settingsPage("提交适配样本", onBack) { _, composer ->
            sectionHint("实况不识别时上传原图", composer, 6)
        }
    }
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The prompt for a photo without its place is the first commit's LocationWatermarkDialog: its texts and buttons; 从文件导入原图 closes it and picks the original. */
@RunWith(RobolectricTestRunner::class)
class LocationPromptTest {
    @Test
    fun thePromptOffersLocatingAndTheOriginalAndClosesOnImport() {
        ComposeFrames.resetMainDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val fixes = Closeable12(MediaQueue())
        var imported = 0
        activity.setContent { RenderCompat.showBanner(fixes, true) { imported++ } }
        ScreenDriver.idle()
        fixes.setEnabled(true)
        ScreenDriver.idle()
        val texts = ScreenDriver.dialogTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("地理位置", "未读取到拍摄坐标", "使用当前定位", "从文件导入原图", "暂不替换")))
        ScreenDriver.tapInDialog("从文件导入原图")
        assertEquals(1, imported)
        assertEquals(false, fixes.enabledState.value)
    }
}

// CoverFiles: the SampleSubmit page (提交适配样本), and where the profile cover is kept (per profile id; null for the cover chosen signed out).
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import java.io.File

object CoverFiles {
    @JvmStatic
    @Composable
    fun showCover(onBack: () -> Unit) {
        LayoutModeScreens.settingsPage("提交适配样本", onBack) { _, composer ->
            sectionHint("实况不识别时上传原图", composer, 6)
        }
    }

    @JvmStatic
    fun coverImageFile(context: Context, profileId: String?): File = File(context.filesDir, "profile-cover" + (profileId?.let { "-$it" } ?: "") + ".jpg")

    @JvmStatic
    fun coverDetailFile(context: Context, profileId: String?): File = File(context.filesDir, "profile-cover" + (profileId?.let { "-$it" } ?: "") + ".mp4")
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bundle import's conflict choice: same-named local configurations are renamed unless the user picks overwrite. */
@RunWith(RobolectricTestRunner::class)
class ImportConflictTest {
    private val imports = ArrayList<Pair<Set<*>, Any?>>()
    private val overwrite = mutableStateOf(false)

    private fun show(): ComponentActivity {
        ComposeFrames.resetMainDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val bundle = ResolvedConfigurationBundle(
            "123456789", "旅行合集", "作者", "2026-01-01",
            listOf(ResolvedBundleItem("111111111", "晴天", null, true), ResolvedBundleItem("222222222", "夜景", "已失效", false)),
        )
        val content = ImportConflictContent(
            AppThemeColors(ListState.Black, false, 6), false, overwrite, "", null,
            { selected: Any?, overwrite: Any? -> imports.add((selected as Set<*>) to overwrite) },
            mutableStateOf(setOf("111111111")), {}, bundle, 1,
        )
        activity.setContent { Column { content.invoke(this, currentComposer, 0) } }
        ScreenDriver.idle()
        return activity
    }

    @Test
    fun sameNamedConfigurationsAreKeptUnlessOverwriteIsChosen() {
        val activity = show()
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("同名本机配置自动改名保留（如 名称 (2)）"))
        assertTrue(ScreenDriver.tapText(activity, "确认导入 1 个配置"))
        assertTrue(ScreenDriver.tapText(activity, "覆盖同名配置"))
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("同名本机配置将被直接更新"))
        assertTrue(ScreenDriver.tapText(activity, "确认导入 1 个配置"))
        assertEquals(listOf(setOf("111111111") to false, setOf("111111111") to true), imports)
    }
}

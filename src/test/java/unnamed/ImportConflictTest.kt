package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.veltabex.mask.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import stubs.server.StubServer

/** Import conflicts: the bundle import's choice (same-named local configurations are renamed unless the user picks overwrite), and a shared configuration named like a different local one, offered the same choice from MainActivity. */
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
    @Test
    fun aSharedConfigurationNamedLikeADifferentLocalOneIsKeptBesideItOrOverIt() {
        StubServer.start()
        StubServer.trustTestCertificate()
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        AccountRepository.open(app)
        val shared = LogoDetail(
            "晴天", GlassParams(96f, 4f, 1f, 0f, 1f, 1f, ThemeStyle.CLASSIC, null, 1f, 0f, 0f), "Mask X",
            ParameterSettings(TextParamMode.Custom, "f/1.8", true, LocationMode.PlaceName, false), IconPosition.Left, 0.5f, 0f,
        )
        val local = shared.copy(modelText = "Mask Y")
        val code = runBlocking {
            CloudApi.authenticate(app, "register", "sharer", "secret-123", "").getOrThrow()
            CloudApi.shareConfiguration(app, shared).getOrThrow()
        }
        WatermarkHelper.saveUserWatermarkConfigs(app, listOf(ShareItem("晴天", "晴天", local, 1L)))
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", code))
        ComposeFrames.resetMainDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        for (text in listOf("同意并继续", "", "本机配置")) assertTrue(text, ScreenDriver.tapText(activity, text))
        val library = { WatermarkHelper.loadUserWatermarkConfigs(app).map { it.name to it.config } }
        val kept = listOf("晴天" to local, "晴天 (2)" to shared.copy(name = "晴天 (2)"))
        for ((overwrite, after) in listOf(false to kept, true to listOf(kept[1], "晴天" to shared))) {
            assertTrue(ScreenDriver.tapText(activity, "粘贴") && ScreenDriver.tapText(activity, "确认导入并应用"))
            for (i in 0 until 100) if (!ScreenDriver.dialogTexts().contains("确认导入 1 个配置")) { Thread.sleep(50); ScreenDriver.idle() }
            if (overwrite) ScreenDriver.tapInDialog("覆盖同名配置")
            ScreenDriver.tapInDialog("确认导入 1 个配置")
            for (i in 0 until 100) if (library() != after) { Thread.sleep(50); ScreenDriver.idle() }
            assertEquals(after, library())
        }
    }
}

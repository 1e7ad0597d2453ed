package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.veltabex.mask.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The Configurations page (Profile → 本机配置): a share code pasted into its import panel brings the shared configuration in and applies it to the watermark settings; the stored library, its share codes and bundles. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationsPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ComposeFrames.resetMainDispatcher()
        StubServer.start()
        StubServer.trustTestCertificate()
        StubServer.reset()
        StubServer.promotionSlot = null
        AccountRepository.open(app)
    }

    private fun tap(activity: MainActivity, text: String) {
        assertTrue(text + " in " + ScreenDriver.texts(activity), ScreenDriver.tapText(activity, text))
    }

    private fun logo(name: String, model: String) = LogoDetail(
        name, GlassParams(96f, 4f, 1f, 0f, 1f, 1f, ThemeStyle.CLASSIC, null, 1f, 0f, 0f), model,
        ParameterSettings(TextParamMode.Custom, "f/1.8", true, LocationMode.PlaceName, false), IconPosition.Left, 0.5f, 0f,
    )

    private fun waitFor(activity: MainActivity, text: String, texts: () -> List<String> = { ScreenDriver.texts(activity) }) {
        for (i in 0 until 100) {
            if (texts().any { it.contains(text) }) return
            Thread.sleep(50)
            ScreenDriver.idle()
        }
        assertTrue(texts().toString(), texts().any { it.contains(text) })
    }

    /** Signs up as the given user with a stored library of the given configurations and opens the page. */
    private fun openWithLibrary(user: String, vararg library: LogoDetail): MainActivity {
        runBlocking { CloudApi.authenticate(app, "register", user, "secret-123", "").getOrThrow() }
        WatermarkHelper.saveUserWatermarkConfigs(app, library.map { ShareItem(it.name, it.name, it, 1L) })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        for (text in listOf("同意并继续", "", "本机配置")) tap(activity, text)
        return activity
    }

    /** The page's first lazy list: the local library. */
    private fun library(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.ScrollToIndex)) node else node.children.firstNotNullOfOrNull { library(it) }

    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aLibraryConfigurationGetsAShareCodeThatAnotherAccountImports() {
        val activity = openWithLibrary("sharer", logo("晴天", "Mask X"))
        tap(activity, "晴天")
        ScreenDriver.tapInDialog("生成分享码")
        waitFor(activity, "分享码已生成：")
        val code = clipboard()
        assertTrue(code, code.matches(Regex("[0-9]{9}")))
        runBlocking { CloudApi.authenticate(app, "register", "importer", "secret-123", "").getOrThrow() }
        val detail = runBlocking { CloudApi.request(app, "/v1/community/detail", JSONObject().put("shareCode", code)).getOrThrow() }
        assertEquals(logo("晴天", "Mask X"), ConfigParser.parse(detail.getJSONObject("configuration")))
    }

    @Test
    fun aBundleOfTwoIsSharedAndImportedAsTwoBesideTheSameNamedOnes() {
        val activity = openWithLibrary("sharer", logo("晴天", "Mask X"), logo("夜景", "Mask Y"))
        tap(activity, "批量分享")
        ScreenDriver.tapInDialog("晴天")
        ScreenDriver.tapInDialog("夜景")
        ScreenDriver.tapInDialog("生成合集分享码（2 个）")
        waitFor(activity, "集合分享码已生成：")
        waitFor(activity, "批量分享码已生成") { ScreenDriver.dialogTexts() }
        ScreenDriver.tapInDialog("完成")
        runBlocking { CloudApi.authenticate(app, "register", "importer", "secret-123", "").getOrThrow() }
        tap(activity, "粘贴")
        tap(activity, "确认导入并应用")
        waitFor(activity, "同名本机配置自动改名保留（如 名称 (2)）") { ScreenDriver.dialogTexts() }
        ScreenDriver.tapInDialog("确认导入 2 个配置")
        waitFor(activity, "已导入 2 个配置到本机")
        assertEquals(listOf("晴天", "夜景", "晴天 (2)", "夜景 (2)"), WatermarkHelper.loadUserWatermarkConfigs(app).map { it.name })
        // The library is the first commit's lazy list (the tools row, the header, a row a configuration): its last rows show once scrolled to.
        val list = library(ScreenDriver.root(activity).semanticsOwner.unmergedRootSemanticsNode)!!
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        ScreenDriver.idle()
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).containsAll(listOf("晴天 (2)", "夜景 (2)")))
    }

    @Test
    fun aFailedImportsMessageGoesWhenALaterImportSucceeds() {
        val activity = openWithLibrary("importer")
        val code = runBlocking { CloudApi.shareConfiguration(app, logo("晴天", "Mask X")).getOrThrow() }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", "999999999"))
        tap(activity, "粘贴")
        tap(activity, "确认导入并应用")
        waitFor(activity, "分享码导入失败")
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", code))
        tap(activity, "粘贴")
        tap(activity, "确认导入并应用")
        waitFor(activity, "配置“晴天”已应用")
        assertFalse(ScreenDriver.texts(activity).contains("分享码导入失败"))
    }

    @Test
    fun theLibrarySurvivesARestartOfTheActivity() {
        val activity = openWithLibrary("keeper")
        runBlocking { CloudApi.authenticate(app, "register", "sharer", "secret-123", "").getOrThrow() }
        val code = runBlocking { CloudApi.shareConfiguration(app, logo("晴天", "Mask X")).getOrThrow() }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", code))
        tap(activity, "粘贴")
        tap(activity, "确认导入并应用")
        waitFor(activity, "配置“晴天”已应用")
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        for (text in listOf("", "本机配置")) tap(restarted, text)
        waitFor(restarted, "1 份可选 · 选一份上传")
        assertTrue(ScreenDriver.texts(restarted).contains("晴天"))
    }

    @Test
    fun aPastedShareCodeIsImportedAndApplied() {
        val shared = LogoDetail(
            "晴天", GlassParams(96f, 4f, 1.5f, 0.2f, 1.2f, 0.8f, ThemeStyle.CLASSIC, null, 0.6f, 0f, 0f), "Mask X",
            ParameterSettings(TextParamMode.Custom, "f/1.8", false, LocationMode.Coordinates, true), IconPosition.Left, 1.5f, 0.25f,
        )
        val code = runBlocking {
            CloudApi.authenticate(app, "register", "sharer", "secret-123", "").getOrThrow()
            CloudApi.shareConfiguration(app, shared).getOrThrow()
        }
        runBlocking { CloudApi.authenticate(app, "register", "importer", "secret-123", "").getOrThrow() }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", ShareCodes.format(code)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        tap(activity, "同意并继续")
        tap(activity, "")
        tap(activity, "本机配置")
        tap(activity, "粘贴")
        tap(activity, "确认导入并应用")
        for (i in 0 until 100) {
            if (ScreenDriver.texts(activity).contains("配置“晴天”已应用")) break
            Thread.sleep(50)
            ScreenDriver.idle()
        }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("配置“晴天”已应用"))
        // It is kept in the library the backup section uploads from.
        assertTrue(ScreenDriver.texts(activity).contains("1 份可选 · 选一份上传"))
        // The watermark settings now hold the shared configuration: the editor's capture reads it back.
        val services = ServiceLocator.INSTANCE.init(app)
        val readBack = runBlocking { WatermarkStateManager(MediaQueue(), this, services.liveWidgetStore, services.renderer, services.iconAssets).use { it.renderWatermark("晴天") } }
        assertEquals(shared, readBack)
    }
}

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.veltabex.mask.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The Configurations page (Profile → 本机配置): a share code pasted into its import panel brings the shared configuration in and applies it to the watermark settings. */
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

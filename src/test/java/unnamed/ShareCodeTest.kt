package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Share codes (/v1/community/...): a configuration shared by one account is found by its code, pasted into the import panel, from another. */
@RunWith(RobolectricTestRunner::class)
class ShareCodeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.trustTestCertificate()
        StubServer.reset()
    }

    private suspend fun register(name: String) {
        CloudApi.authenticate(app, "register", name, "secret-123", "").getOrThrow()
    }

    private suspend fun detail(code: String): JSONObject =
        CloudApi.request(app, "/v1/community/detail", JSONObject().put("shareCode", code).put("hdIcon", true))
            .getOrThrow().getJSONObject("configuration")

    /** The share-code import panel as its page shows it: the page parses the typed code and imports it when confirmed. */
    private fun showImportPanel(onImport: (String) -> Boolean): ComponentActivity {
        ComposeFrames.resetMainDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val codeInput = mutableStateOf("")
        val messageVisible = mutableStateOf(false)
        val clipboardHasNoCode = mutableStateOf(false)
        activity.setContent {
            Column {
                ShareCodeImportScreen(
                    null, false, SystemPropertyReader.parseShareCode(codeInput.value), onImport, null, {},
                    codeInput, messageVisible, clipboardHasNoCode, activity, mutableStateOf(null), mutableStateOf(false),
                ).invoke(this, currentComposer, 0)
            }
        }
        ScreenDriver.idle()
        return activity
    }

    private fun logo(name: String) = LogoDetail(
        name, GlassParams(96f, 4f, 1f, 0f, 1f, 1f, ThemeStyle.CLASSIC, null, 1f, 0f, 0f), "Mask X",
        ParameterSettings(TextParamMode.Custom, "f/1.8", true, LocationMode.PlaceName, false), IconPosition.Left, 0.5f, 0f,
    )

    private fun copy(text: String) {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", text))
    }

    @Test
    fun aSharedConfigurationComesBackByItsCode() {
        val shared = logo("晴天")
        val code = runBlocking {
            register("sharer")
            CloudApi.shareConfiguration(app, shared).getOrThrow()
        }
        copy("分享码已生成：${ShareCodes.format(code)}，已复制")
        runBlocking { register("importer") }
        val imported = ArrayList<JSONObject>()
        val activity = showImportPanel { typed -> imported.add(runBlocking { detail(typed) }) }
        assertTrue(ScreenDriver.tapText(activity, "粘贴"))
        assertTrue(ScreenDriver.tapText(activity, "确认导入并应用"))
        assertEquals(listOf(SystemPropertyReader.toJson(shared).toString()), imported.map { it.toString() })
    }

    @Test
    fun aClipboardWithoutACodeIsReportedAndNothingImported() {
        copy("分享码 12345678")
        val imported = ArrayList<String>()
        val activity = showImportPanel { imported.add(it) }
        assertTrue(ScreenDriver.tapText(activity, "粘贴"))
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("剪贴板中没有 9 位数字分享码"))
        ScreenDriver.tapText(activity, "确认导入并应用")
        assertEquals(emptyList<String>(), imported)
    }

    @Test
    fun anAttachmentTooLargeForTheServerIsLeftOutAndTheRestShared(): Unit = runBlocking {
        register("sharer")
        val shared = logo("大图标").copy(largeIconData = "A".repeat(300 * 1024))
        val code = CloudApi.shareConfiguration(app, shared).getOrThrow()
        val configuration = detail(code)
        assertFalse(configuration.has("largeIconData"))
        assertEquals("Mask X", configuration.getString("modelText"))
        assertNotNull(SystemPropertyReader.parseShareCode(code))
    }
}

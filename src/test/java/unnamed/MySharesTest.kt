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
import stubs.server.AccountBackend
import stubs.server.StubServer

/** My shares on the Configurations page (Profile → 我的分享): the codes shared earlier are listed, and one is deleted on the server and from the list; a shared configuration imported through the panel is reported with a reason, and its local copy leaves the library. */
@RunWith(RobolectricTestRunner::class)
class MySharesTest {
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

    private fun shared(name: String, model: String) = LogoDetail(
        name, GlassParams(96f, 4f, 1f, 0f, 1f, 1f, ThemeStyle.CLASSIC, null, 1f, 0f, 0f), model,
        ParameterSettings(TextParamMode.Custom, "f/1.8", true, LocationMode.PlaceName, false), IconPosition.Left, 0.5f, 0f,
    )

    private fun tap(activity: MainActivity, text: String) {
        assertTrue(text + " in " + ScreenDriver.texts(activity), ScreenDriver.tapText(activity, text))
    }

    private fun waitFor(activity: MainActivity, text: String) {
        for (i in 0 until 100) {
            if (ScreenDriver.texts(activity).contains(text)) return
            Thread.sleep(50)
            ScreenDriver.idle()
        }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(text))
    }

    /** The page's first lazy list: the local library, whose shares block (我的分享, its header at index 3 after the tools, header and empty items) shows once scrolled to. */
    private fun library(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.ScrollToIndex)) node else node.children.firstNotNullOfOrNull { library(it) }

    private fun scrollToShares(activity: MainActivity) {
        library(ScreenDriver.root(activity).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        ScreenDriver.idle()
    }

    @Test
    fun mySharesListsTheCodesSharedEarlierAndDeleteRemovesOne() {
        val (sunny, rainy) = runBlocking {
            CloudApi.authenticate(app, "register", "sharer", "secret-123", "").getOrThrow()
            CloudApi.shareConfiguration(app, shared("晴天", "Mask X")).getOrThrow() to
                CloudApi.shareConfiguration(app, shared("雨天", "Mask Y")).getOrThrow()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        tap(activity, "同意并继续")
        tap(activity, "")
        tap(activity, "我的分享")
        waitFor(activity, "2 个分享码")
        scrollToShares(activity)
        assertTrue(ScreenDriver.texts(activity).containsAll(listOf("雨天", ShareCodes.format(rainy), "晴天", ShareCodes.format(sunny))))
        tap(activity, "删除分享")
        waitFor(activity, "分享已删除，分享码已失效。本机配置和云端备份保留。")
        assertFalse(ScreenDriver.texts(activity).contains(ShareCodes.format(rainy)))
        assertTrue(ScreenDriver.texts(activity).contains("1 个分享码"))
        val mine = runBlocking { CloudApi.request(app, "/v1/community/mine", JSONObject().put("offset", 0)).getOrThrow() }.getJSONArray("items")
        assertEquals(1, mine.length())
        assertEquals(sunny, mine.getJSONObject(0).getString("shareCode"))
    }

    @Test
    fun aShareTheServerNoLongerHasStaysListedWhenItsDeleteFails() {
        val code = runBlocking {
            CloudApi.authenticate(app, "register", "sharer", "secret-123", "").getOrThrow()
            CloudApi.shareConfiguration(app, shared("晴天", "Mask X")).getOrThrow()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        tap(activity, "同意并继续")
        tap(activity, "")
        tap(activity, "我的分享")
        waitFor(activity, "1 个分享码")
        scrollToShares(activity)
        waitFor(activity, ShareCodes.format(code))
        runBlocking { CloudApi.request(app, "/v1/community/delete", JSONObject().put("shareCode", code)).getOrThrow() }
        tap(activity, "删除分享")
        waitFor(activity, "删除分享失败")
        assertTrue(ScreenDriver.texts(activity).containsAll(listOf(ShareCodes.format(code), "1 个分享码")))
    }

    @Test
    fun aReportReachesTheServerWithItsReasonAndRemovesTheLocalCopy() {
        val code = runBlocking {
            CloudApi.authenticate(app, "register", "sharer", "secret-123", "").getOrThrow()
            CloudApi.shareConfiguration(app, shared("晴天", "Mask X")).getOrThrow()
        }
        runBlocking { CloudApi.authenticate(app, "register", "reporter", "secret-123", "").getOrThrow() }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", ShareCodes.format(code)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        tap(activity, "同意并继续")
        tap(activity, "")
        tap(activity, "本机配置")
        tap(activity, "粘贴")
        tap(activity, "确认导入并应用")
        waitFor(activity, "配置“晴天”已应用")
        tap(activity, "举报此分享码内容违规/侵权")
        tap(activity, "广告或引流")
        tap(activity, "提交举报")
        waitFor(activity, "举报已提交，核实后将下架该分享码")
        val reports = AccountBackend.INSTANCE.reports
        assertEquals(1, reports.size)
        assertEquals(code, reports[0].getString("shareCode"))
        assertEquals("advertising", reports[0].getString("reason"))
        waitFor(activity, "请先保存本机配置")
        assertEquals(emptyList<ShareItem>(), WatermarkHelper.loadUserWatermarkConfigs(app))
    }
}

package unnamed

import com.veltabex.mask.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AccountBackend
import stubs.server.StubServer

/** The Configurations page's cloud backup section (BackupSettingsContent): the account's backups and its tier's quota. */
@RunWith(RobolectricTestRunner::class)
class CloudBackupSectionTest {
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

    private fun openConfigurations(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        for (text in listOf("同意并继续", "", "本机配置")) {
            assertTrue(text + " in " + ScreenDriver.texts(activity), ScreenDriver.tapText(activity, text))
        }
        return activity
    }

    private fun waitFor(activity: MainActivity, text: String) {
        for (i in 0 until 100) {
            if (ScreenDriver.texts(activity).contains(text)) break
            Thread.sleep(50)
            ScreenDriver.idle()
        }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(text))
    }

    @Test
    fun theSectionShowsTheBackupsAndTheTiersQuotaAndSyncsAgainWhenTapped() {
        runBlocking {
            CloudApi.authenticate(app, "register", "backup-user", "secret-123", "").getOrThrow()
            CloudApi.request(app, "/v1/account/cloud-save", JSONObject().put("name", "cfg-1").put("configuration", JSONObject().put("modelText", "M1"))).getOrThrow()
        }
        val activity = openConfigurations()
        waitFor(activity, "已备份 1 / 30 份")
        assertTrue(ScreenDriver.texts(activity).contains("普通用户 · 30 份"))
        assertTrue(ScreenDriver.texts(activity).contains("cfg-1"))
        assertTrue(ScreenDriver.texts(activity).any { it.endsWith("· 仅在云端") })
        val order = runBlocking { CloudApi.request(app, "/v1/account/pay-order", JSONObject().put("planId", "month").put("tradeType", "APP")).getOrThrow() }
        assertTrue(AccountBackend.INSTANCE.markPaid(order.getString("outTradeNo")))
        assertTrue(ScreenDriver.tapText(activity, "已备份 1 / 30 份"))
        waitFor(activity, "月度会员 · 100 份")
        assertTrue(ScreenDriver.texts(activity).contains("已备份 1 / 100 份"))
    }

    @Test
    fun signedOutTheSectionAsksForALoginAndItsCardOpensTheAccountPage() {
        val activity = openConfigurations()
        waitFor(activity, "未登录")
        assertTrue(ScreenDriver.tapText(activity, "登录后开启"))
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("账号密码登录"))
    }
}

package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AccountBackend
import stubs.server.StubServer

/** Private cloud backup (/v1/account/cloud-*): the import of local configurations stops at the tier's quota. */
@RunWith(RobolectricTestRunner::class)
class CloudBackupQuotaTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.trustTestCertificate()
        StubServer.reset()
    }

    private val local = ConfigRepository()
    private val error = mutableStateOf<Any?>(null)
    private val result = mutableStateOf<Any?>(null)

    private fun configs(range: IntRange) = range.map { LocalConfig(LocalConfig.Meta("cfg-$it", "配置 $it"), JSONObject().put("modelText", "M$it")) }

    /** Uploads the configurations as the page's 一键导入云端 does, through ConfigImportJob; the failure it ends with, or null. */
    private suspend fun importToCloud(configs: List<LocalConfig>): Throwable? {
        val repository = ConfigRepository()
        val session = CloudSession(CloudAccount("backup-user", "", configs[0]), 1)
        repository.session = session
        val job = ConfigImportJob(
            configs, repository, SyncSnapshot(), mutableStateOf(true), mutableStateOf(null), local, mutableStateOf(false),
            error, app, null, mutableStateOf(null), ConfigRepository(), ConfigRepository(), ConfigRepository(), result,
        )
        return runCatching { job(session) }.exceptionOrNull()
    }

    @Test
    fun aBackupPastTheFreeTiersQuotaIsRefused() = runBlocking {
        CloudApi.authenticate(app, "register", "backup-user", "secret-123", "").getOrThrow()
        val failure = importToCloud(configs(1..31))
        assertTrue(failure is AccountException)
        assertEquals("云端备份已达上限（30 份）", error.value)
        assertEquals(null, result.value)
        assertEquals(30, (local.entries.value as List<*>).size)
        assertEquals(30, CloudApi.request(app, "/v1/account/cloud-list").getOrThrow().getJSONArray("items").length())
    }

    @Test
    fun aPaidMonthRaisesTheQuotaAndChangingACopyNeedsNoRoom() = runBlocking {
        CloudApi.authenticate(app, "register", "backup-user", "secret-123", "").getOrThrow()
        assertEquals(null, importToCloud(configs(1..30)))
        assertEquals(null, importToCloud(configs(30..30)))
        val order = CloudApi.request(app, "/v1/account/pay-order", JSONObject().put("planId", "month").put("tradeType", "APP")).getOrThrow()
        assertTrue(AccountBackend.INSTANCE.markPaid(order.getString("outTradeNo")))
        assertEquals(null, importToCloud(configs(31..31)))
        assertEquals("已将 1 份本机配置导入到私有云端", result.value)
        assertEquals(31, CloudApi.request(app, "/v1/account/cloud-list").getOrThrow().getJSONArray("items").length())
    }

    @Test
    fun anUploadedProfileIsKeptUnderItsConfigurationId() = runBlocking {
        CloudApi.authenticate(app, "register", "backup-user", "secret-123", "").getOrThrow()
        val account = CloudAccount("backup-user", "", configs(1..1)[0])
        val store = CloudStore().apply { this.account.value = account }
        uploadProfile(store, mutableStateOf(""), mutableStateOf("backup-user"), app, mutableIntStateOf(0), mutableStateOf(false), CloudSession(account, 1), account, 0L)
        assertEquals("cfg-1", findBackup(store, "cfg-1")?.name)
    }
}

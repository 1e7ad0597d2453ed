package unnamed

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

    @Test
    fun aBackupPastTheFreeTiersQuotaIsRefused() = runBlocking {
        CloudApi.authenticate(app, "register", "backup-user", "secret-123", "").getOrThrow()
        val configs = (1..31).map { LocalConfig(LocalConfig.Meta("cfg-$it", "配置 $it"), JSONObject().put("modelText", "M$it")) }
        val repository = ConfigRepository()
        val local = ConfigRepository()
        val session = CloudSession(CloudAccount("backup-user", "", configs[0]), 1)
        repository.session = session
        val error = mutableStateOf<Any?>(null)
        val result = mutableStateOf<Any?>(null)
        val job = ConfigImportJob(
            configs, repository, SyncSnapshot(), mutableStateOf(true), mutableStateOf(null), local, mutableStateOf(false),
            error, app, null, mutableStateOf(null), ConfigRepository(), ConfigRepository(), ConfigRepository(), result,
        )
        val failure = runCatching { job(session) }.exceptionOrNull()
        assertTrue(failure is AccountException)
        assertEquals("云端备份已达上限（30 份）", error.value)
        assertEquals(null, result.value)
        assertEquals(30, (local.entries.value as List<*>).size)
        assertEquals(30, CloudApi.request(app, "/v1/account/cloud-list").getOrThrow().getJSONArray("items").length())
    }
}

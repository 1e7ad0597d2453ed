package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Share codes (/v1/community/...): a configuration shared by one account is found by its code from another. */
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

    @Test
    fun aSharedConfigurationComesBackByItsCode() = runBlocking {
        register("sharer")
        val shared = SharedConfiguration("晴天", JSONObject().put("modelText", "Mask X").put("imageScale", 0.5))
        val code = CloudApi.shareConfiguration(app, shared).getOrThrow()
        assertEquals(code, SystemPropertyReader.parseShareCode(ShareCodes.format(code)))
        register("importer")
        assertEquals(SystemPropertyReader.toJson(shared).toString(), detail(code).toString())
    }

    @Test
    fun anAttachmentTooLargeForTheServerIsLeftOutAndTheRestShared() = runBlocking {
        register("sharer")
        val shared = SharedConfiguration("大图标", JSONObject().put("modelText", "Mask X"), "A".repeat(300 * 1024))
        val code = CloudApi.shareConfiguration(app, shared).getOrThrow()
        val configuration = detail(code)
        assertFalse(configuration.has("attachment"))
        assertEquals("Mask X", configuration.getString("modelText"))
        assertNotNull(SystemPropertyReader.parseShareCode(code))
    }
}

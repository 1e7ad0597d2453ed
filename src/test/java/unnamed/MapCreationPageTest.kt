package unnamed

import com.veltabex.mask.MainActivity
import java.util.UUID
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

/** The map watermark page opened from the shell loads the signed-in account's map membership and shows the selected map's remaining trials. */
@RunWith(RobolectricTestRunner::class)
class MapCreationPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.trustTestCertificate()
        StubServer.reset()
    }

    private suspend fun call(path: String, body: JSONObject): JSONObject = CloudApi.request(app, path, body).getOrThrow()

    @Test
    fun theMapPageShowsTheRemainingTrialsOfTheSingleMap() {
        runBlocking {
            CloudApi.authenticate(app, "register", "walker", "secret-123", "").getOrThrow()
            val sent = call("/v1/account/email-send", JSONObject().put("email", "walker@mail.example"))
            call("/v1/account/email-confirm", JSONObject().put("challengeId", sent.getString("challengeId")).put("code", AccountBackend.INSTANCE.lastEmailCode("walker@mail.example")))
            val granted = call("/v1/account/map-export-consume", JSONObject().put("trialType", "single_video").put("operationId", UUID.randomUUID().toString()))
            call("/v1/account/map-export-commit", JSONObject().put("trialType", "single_video").put("operationId", granted.getString("operationId")))
        }
        ComposeFrames.resetMainDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        assertTrue(ScreenDriver.tapText(activity, "同意并继续"))
        assertTrue(ScreenDriver.tapText(activity, "单点地图"))
        for (i in 0 until 50) {
            if (ScreenDriver.texts(activity).contains("Live 3/3 · 视频 2/3")) break
            Thread.sleep(50)
            ScreenDriver.idle()
        }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("Live 3/3 · 视频 2/3"))
    }
}

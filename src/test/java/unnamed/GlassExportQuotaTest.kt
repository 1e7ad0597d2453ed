package unnamed

import android.os.Looper
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The glass templates' export quota (EntitlementManager over /v1/account/{pathSegment}-{action}): a consume whose export
 * never ended is given back on the next status call (the metered export itself: MergeExportCoordinatorTest).
 */
@RunWith(RobolectricTestRunner::class)
class GlassExportQuotaTest {
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            StubServer.trustTestCertificate()
        }
    }

    @Before
    fun setUp() {
        StubServer.reset()
        val before = AccountRepository.currentSession(app)
        @Suppress("UNCHECKED_CAST")
        val register = AccountRequestContinuation(null, null, app, "/v1/account/register",
            JSONObject().put("username", "glassy").put("password", "secret-123"), false, false) as Function2<Any?, Any?, Any?>
        val login = onWorker { suspendCoroutineUninterceptedOrReturn<Any?> { register.invoke(this, it) } }
        val value = login!!.javaClass.getMethod("unbox-impl").invoke(login)
        Results.exceptionOrNull(value)?.let { throw it }
        AccountRepository.saveLoginResponse(app, before?.token, value as JSONObject)
    }

    /** Runs on a worker while the main looper turns: the manager commits and cancels on Dispatchers.Main. */
    private fun <T> onWorker(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T {
        val future = CompletableFuture.supplyAsync { runBlocking { block() } }
        while (!future.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        try {
            return future.get()
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
    }

    private fun access(type: BadgeType): Pair<EntitlementMarkerStore, suspend (String, String?) -> JSONObject> {
        val session = EntitlementManager.requireAccount(app, type)
        val store = EntitlementManager.createActiveStore(app, session.account.optString("id"), type)
        return store to { action, operationId -> EntitlementManager.requestFeatureAccess(app, session, action, operationId, type) }
    }

    private fun remaining(type: BadgeType): Int = onWorker { EntitlementManager.loadEntitlement(app, type).remaining }

    @Test
    fun anInterruptedConsumeIsCancelledOnTheNextStatus() {
        // A consume whose process died before the export ended leaves its cancel marker; the next status call replays it.
        val id = UUID.randomUUID().toString()
        onWorker {
            val (store, call) = access(BadgeType.Column)
            store.writer("cancel:$id")
            assertTrue(call("consume", id).optBoolean("authorized"))
        }
        assertEquals(3, remaining(BadgeType.Column))
    }
}

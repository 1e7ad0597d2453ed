package unnamed

import android.os.Looper
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The glass templates' export quota (EntitlementManager over /v1/account/{pathSegment}-{action}): a metered export
 * consumes one use, commits it when the export is done and gives it back when the export fails; 浮光玻璃 has 3 in all.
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

    /** One metered export of [type], as the glass pages' export runs it: the pending marker is replayed, then consume, [export], commit. */
    private fun <T> meteredExport(type: BadgeType, export: suspend () -> T): T = onWorker {
        val (store, call) = access(type)
        EntitlementManager.runWithLock(store, EntitlementManager.entitlementStates.getValue(type), call, type, export)
    }

    private fun remaining(type: BadgeType): Int = onWorker { EntitlementManager.loadEntitlement(app, type).remaining }

    @Test
    fun aFourthMenuExportIsRefusedWithoutMembership() {
        repeat(3) { assertEquals("saved", meteredExport(BadgeType.Menu) { "saved" }) }
        assertEquals(0, remaining(BadgeType.Menu))
        var ran = false
        try {
            meteredExport(BadgeType.Menu) { ran = true }
            fail("a fourth 浮光玻璃 export was authorized")
        } catch (e: EntitlementException) {
            assertTrue(e.isQuotaLimitError)
            assertEquals("浮光玻璃 3 次免费已用完，开通会员不限次", e.message)
        }
        assertFalse(ran)
    }

    @Test
    fun aFailedExportGivesItsUseBackAndAnInterruptedOneIsCancelledOnTheNextStatus() {
        try {
            meteredExport(BadgeType.Column) { throw IllegalStateException("图片编码失败") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("图片编码失败", e.message)
        }
        assertEquals(3, remaining(BadgeType.Column))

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

package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
 * A glass page's export run (MergeExportCoordinator over MultiHolder): a saved stamp unlocks its city; metered styles
 * go through the account's quota (EntitlementManager), past which the run is cut and then refused, a failed
 * export gives its use back, and a consume whose export never ended is given back on the next status call.
 */
@RunWith(RobolectricTestRunner::class)
class MergeExportCoordinatorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val saved = mutableListOf<String>()
    private var failure: Exception? = null

    /** The page's exporter: the template's rendering is not in the tree, so this one only hands out album uris. */
    private val exportUseCase = object : MultiHolder(app) {
        override suspend fun loadResource(music: Boolean): Any? = null

        override suspend fun export(item: ExportItem, settings: LiquidMergeSettings, resource: Any?, progressPrefix: String, onSaved: (String) -> Unit): Uri? {
            failure?.let { throw it }
            saved += item.name
            onSaved(item.name)
            return Uri.parse("content://media/external/images/media/${saved.size}")
        }

        override suspend fun loadThumbnail(uri: Uri): Bitmap? = null
    }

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
        AccountRepository.clearSession(app, null)
    }

    private fun signIn() {
        val before = AccountRepository.currentSession(app)
        @Suppress("UNCHECKED_CAST")
        val register = AccountRequestContinuation(null, null, app, "/v1/account/register",
            JSONObject().put("username", "merger").put("password", "secret-123"), false, false) as Function2<Any?, Any?, Any?>
        val login = onWorker { suspendCoroutineUninterceptedOrReturn<Any?> { register.invoke(this, it) } }
        val value = login!!.javaClass.getMethod("unbox-impl").invoke(login)
        Results.exceptionOrNull(value)?.let { throw it }
        AccountRepository.saveLoginResponse(app, before?.token, value as JSONObject)
    }

    /** Runs on a worker while the main looper turns: the quota commits and cancels on Dispatchers.Main. */
    private fun <T> onWorker(block: suspend CoroutineScope.() -> T): T {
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

    /** Exports [names] with [style] as the page shows them; returns the page's result state. */
    private fun export(style: GlassStyle, vararg names: String): FilePickerState {
        val items = names.mapIndexed { i, name ->
            ExportItem(Uri.parse("content://media/external/images/media/${i + 1}"), name, null, null, null, null, null, null, false, null, i + 1L, null, false)
        }
        val settings = LiquidMergeSettings.copy(LiquidMergeSettings(), null, null, null, null, null, null, style.key ?: MediaKind2.Merge, null, false, null, null, null, null, 0L, null,
            null, null, null, null, null, false, 0f, null, null, false, 0f, 0f, null, false, null, false, null, false, false, -65, 3)
        val page = MediaPickerSession().apply { setState(ImportState(items, 0, null, null)) }
        val result = FilePickerState()
        val coordinator = MergeExportCoordinator(CoroutineScope(Dispatchers.Default), page, result, ScrollAnimationState(), exportUseCase, ResultState(style, androidx.compose.runtime.mutableStateOf(settings)))
        val source = Any()
        coordinator.exportTarget = source
        onWorker { coordinator.runExport(source, ExportRequest(items, settings, style, items, false, null)) }
        return result
    }

    @Test
    fun aSavedStampExportUnlocksItsCity() {
        export(GlassStyle.Stamp, "杭州")
        assertEquals(listOf("杭州"), StampStatsStore.INSTANCE.getSummary(app, null).cities)
    }

    @Test
    fun aMenuExportPastTheFreeQuotaIsRefusedWithoutMembership() {
        signIn()
        val cut = export(GlassStyle.Menu, "a", "b", "c", "d")
        assertEquals(listOf("a", "b", "c"), saved)
        assertEquals("今日免费次数不足，还有 1 个未导出；开通会员不限次", cut.errorMessage.value)

        val refused = export(GlassStyle.Menu, "e")
        assertEquals(3, saved.size)
        assertEquals("浮光玻璃 3 次免费已用完，开通会员不限次", refused.errorMessage.value)
    }

    @Test
    fun aFailedExportGivesItsUseBack() {
        signIn()
        failure = IllegalStateException("图片编码失败")
        assertEquals("图片编码失败", export(GlassStyle.GlassColumn, "a").errorMessage.value)
        assertEquals(3, onWorker { EntitlementManager.loadEntitlement(app, BadgeType.Column).remaining })
    }

    @Test
    fun anInterruptedConsumeIsCancelledOnTheNextStatus() {
        // A consume whose process died before the export ended leaves its cancel marker; the next status call replays it.
        signIn()
        val id = UUID.randomUUID().toString()
        onWorker {
            val session = EntitlementManager.requireAccount(app, BadgeType.Column)
            EntitlementManager.createActiveStore(app, session.account.optString("id"), BadgeType.Column).writer("cancel:$id")
            assertTrue(EntitlementManager.requestFeatureAccess(app, session, "consume", id, BadgeType.Column).optBoolean("authorized"))
        }
        assertEquals(3, onWorker { EntitlementManager.loadEntitlement(app, BadgeType.Column).remaining })
    }
}

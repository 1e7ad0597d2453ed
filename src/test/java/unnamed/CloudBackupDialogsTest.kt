package unnamed

import com.veltabex.mask.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The Configurations page's cloud backup dialogs: 一键恢复 into the local library, the upload of one local configuration (UploadConfirmDialog), a cloud row's delete, and 一键导入云端. */
@RunWith(RobolectricTestRunner::class)
class CloudBackupDialogsTest {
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

    private fun api(path: String, body: JSONObject = JSONObject()) = runBlocking { CloudApi.request(app, path, body).getOrThrow() }

    private fun save(name: String) = api("/v1/account/cloud-save", JSONObject().put("name", name).put("configuration", SystemPropertyReader.toJson(LogoDetail(
        name, GlassParams(96f, 4f, 1f, 0f, 1f, 1f, ThemeStyle.CLASSIC, null, 1f, 0f, 0f), "M-$name",
        ParameterSettings(TextParamMode.Custom, "f/1.8", true, LocationMode.PlaceName, false), IconPosition.Left, 0.5f, 0f,
    ))))

    private fun waitFor(activity: MainActivity, text: String) {
        for (i in 0 until 100) {
            if (ScreenDriver.texts(activity).any { it.contains(text) }) break
            Thread.sleep(50)
            ScreenDriver.idle()
        }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).any { it.contains(text) })
    }

    /** Signs up with the cloud copy cfg-1, opens the Configurations page and restores all of it into the local library. */
    private fun openAndRestore(): MainActivity {
        runBlocking { CloudApi.authenticate(app, "register", "backup-user", "secret-123", "").getOrThrow() }
        save("cfg-1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.idle()
        for (text in listOf("同意并继续", "", "本机配置")) {
            assertTrue(text + " in " + ScreenDriver.texts(activity), ScreenDriver.tapText(activity, text))
        }
        waitFor(activity, "已备份 1 / 30 份")
        assertTrue(ScreenDriver.texts(activity).contains("请先保存本机配置"))
        assertTrue(ScreenDriver.tapText(activity, "一键恢复"))
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("一键恢复全部 1 份到本机？"))
        ScreenDriver.tapInDialog("确认恢复 1 份")
        waitFor(activity, "已恢复 1 份到本机配置库")
        return activity
    }

    /** Syncs the section again (the overview card), then uploads cfg-1 through the picker and the confirm dialog. */
    private fun uploadCfg1(activity: MainActivity, backups: Int) {
        assertTrue(ScreenDriver.tapText(activity, "已备份 "))
        waitFor(activity, "已备份 $backups / 30 份")
        assertTrue(ScreenDriver.tapText(activity, "上传本机配置"))
        ScreenDriver.tapInDialog("cfg-1")
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("上传到私有云端？"))
        ScreenDriver.tapInDialog("确认上传")
    }

    @Test
    fun restoreAllBringsTheBackupIntoTheLocalLibrary() {
        val activity = openAndRestore()
        assertTrue(ScreenDriver.texts(activity).contains("1 份可选 · 选一份上传"))
        assertTrue(ScreenDriver.texts(activity).any { it.endsWith("· 已同步") })
        // The library is the page's (SyncWorker's): it is still there when the page is left and opened again.
        activity.onBackPressedDispatcher.onBackPressed()
        ScreenDriver.idle()
        assertTrue(ScreenDriver.tapText(activity, "本机配置"))
        waitFor(activity, "1 份可选 · 选一份上传")
    }

    @Test
    fun anUploadFromTheConfirmDialogReachesTheServerAndShowsInTheList() {
        val activity = openAndRestore()
        api("/v1/account/cloud-delete", JSONObject().put("name", "cfg-1"))
        uploadCfg1(activity, 0)
        waitFor(activity, "已上传到私有云端")
        waitFor(activity, "已备份 1 / 30 份")
        assertTrue(ScreenDriver.texts(activity).contains("cfg-1"))
        // The restored configuration went back up as it came down.
        val items = api("/v1/account/cloud-list").getJSONArray("items")
        assertEquals("M-cfg-1", items.getJSONObject(0).getJSONObject("configuration").getString("modelText"))
    }

    @Test
    fun anUploadPastTheTiersQuotaIsRefused() {
        val activity = openAndRestore()
        api("/v1/account/cloud-delete", JSONObject().put("name", "cfg-1"))
        for (i in 0 until 30) save("other-$i")
        uploadCfg1(activity, 30)
        waitFor(activity, "云端备份已达上限（30 份）")
        assertEquals(30, api("/v1/account/cloud-list").getJSONArray("items").length())
        assertTrue(ScreenDriver.texts(activity).contains("已备份 30 / 30 份"))
    }

    @Test
    fun anOverwriteIsRefusedWhenTheCloudCopyChangedSinceTheListWasRead() {
        val activity = openAndRestore()
        save("cfg-1")
        assertTrue(ScreenDriver.tapText(activity, "上传本机配置"))
        ScreenDriver.tapInDialog("cfg-1")
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().containsAll(listOf("用本机版本覆盖云端？", "本机", "云端")))
        ScreenDriver.tapInDialog("确认覆盖")
        waitFor(activity, "云端备份已变化，请刷新后重试")
        assertEquals(2L, api("/v1/account/cloud-list").getJSONArray("items").getJSONObject(0).getLong("revision"))
    }

    @Test
    fun aCloudCopyIsDeletedFromItsRowAndTheLocalOneStays() {
        val activity = openAndRestore()
        assertTrue(ScreenDriver.tapText(activity, "· 已同步"))
        ScreenDriver.tapInDialog("删除云端备份")
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("删除云端备份？"))
        ScreenDriver.tapInDialog("确认删除")
        waitFor(activity, "云端备份已删除，本机配置保留")
        assertEquals(0, api("/v1/account/cloud-list").getJSONArray("items").length())
        assertTrue(ScreenDriver.texts(activity).containsAll(listOf("已备份 0 / 30 份", "1 份可选 · 选一份上传")))
    }

    @Test
    fun uploadAllSavesEveryLocalConfigurationToTheCloud() {
        val activity = openAndRestore()
        api("/v1/account/cloud-delete", JSONObject().put("name", "cfg-1"))
        save("cfg-2")
        assertTrue(ScreenDriver.tapText(activity, "已备份 "))
        waitFor(activity, "已备份 1 / 30 份")
        assertTrue(ScreenDriver.tapText(activity, "一键导入云端"))
        waitFor(activity, "已上传到私有云端")
        val items = api("/v1/account/cloud-list").getJSONArray("items")
        assertEquals(setOf("cfg-1", "cfg-2"), (0 until items.length()).map { items.getJSONObject(it).getString("name") }.toSet())
    }
}

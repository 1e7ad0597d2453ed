// ShareTaskCoroutineRest: the functions of ShareTaskCoroutine.kt that nothing in the tree calls and that need what the tree does not hold (AccountRequestHook, ResetTarget, Downloader, MediaHandlers, CopyOptions, CacheStore, WatermarkSource, createWatermarkBitmap, CloudApi.sendRequest/confirmEmailFind, SyncWorker's share repository); saveConfiguration is in the build.
package unnamed

import android.content.Context

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject
import androidx.media3.common.MediaItem

/** ShareTaskCoroutine: 使用登录页的上下文提交账号请求。 */
suspend fun sendAccountRequest(state: LoginViewModel, path: String, body: JSONObject, requirePassword: String): Result<JSONObject> {
    // This matches submitAccountRequest except that the hook's second argument is 0 here, not 13,
    // and the context comes from the login view model.
    return CloudApi.sendRequest(state.appContext, path, body, AccountRequestHook(requirePassword, 0))
}

/** ShareTaskCoroutine: 提交邮箱找回请求。 */
suspend fun confirmEmailFindTask(page: AccountPageState, resetToken: String, targetUserId: String, newPassword: String): Result<JSONObject> =
    CloudApi.confirmEmailFind(page.context, resetToken, targetUserId, newPassword)

/** ShareTaskCoroutine: 重置邮箱密码。 */
suspend fun resetEmailPassword(page: AccountPageState, resetToken: String, account: ResetTarget, newPassword: String): Result<JSONObject> {
    // The account's userId is sent as targetUserId, alongside the reset token and the new
    // password.
    val body = JSONObject().put("resetToken", resetToken).put("targetUserId", account.userId).put("newPassword", newPassword)
    return CloudApi.sendRequest(page.context, "/v1/account/email-reset-confirm", body)
}

/** ShareTaskCoroutine: 提交账号请求。 */
suspend fun submitAccountRequest(appContext: Context, path: String, body: JSONObject, requirePassword: String): Result<JSONObject> =
    CloudApi.sendRequest(appContext, path, body, AccountRequestHook(requirePassword, 13))

/** ShareTaskCoroutine: 复制媒体资源，快速复制成功时不再走普通复制。 */
suspend fun copyMedia(source: MediaItem, downloader: Downloader, destinationDir: File, displayName: File) {
    val handlers = downloader.handlers as MediaHandlers
    // The fast copier is tried only when the item has a directory. A missing fast copier or a
    // false result falls through to the normal copy below.
    if (source.directory != null) {
        val fastCopier = handlers.fastCopier
        if (fastCopier != null && fastCopier.tryCopy(destinationDir, displayName, source)) {
            return
        }
    }
    // The options repeat the item's id, name, type and directory, with the flag between them set
    // to true.
    handlers.copier.copy(
        destinationDir, displayName, source,
        CopyOptions(source.id, source.name, source.type, true, source.directory)
    )
}

/** ShareTaskCoroutine: 构建水印，结果写入两个缓存并返回第一个结果。 */
suspend fun buildWatermark(context: Context, originalBitmap: WatermarkSource, bitmapProvider: CacheStore, watermarkProvider: CacheStore): Any? {
    // The helper returns a pair. The first value goes to bitmapProvider and is returned, and the
    // second goes to watermarkProvider.
    val result = createWatermarkBitmap(context, originalBitmap, originalBitmap.image.bitmap)
    bitmapProvider.value = result.first
    watermarkProvider.value = result.second
    return result.first
}

/** ShareTaskCoroutine: 生成合集分享。 */
suspend fun generatePartialShare(cleaner: SyncWorker, shareName: String, manifestKeys: List<String>) {
    // The finally block clears the status text even when creation fails, and the failure still
    // propagates to the caller.
    try {
        cleaner.setStatus("正在生成合集分享码…")
        // getOrThrow rethrows a failed result, so nothing after this line runs on failure.
        val source = cleaner.shareRepository.createPartialShare(shareName, manifestKeys).getOrThrow()
        cleaner.refresh()
        cleaner.currentShare.value = source
        val code = source.code
        cleaner.selectShareCode(code)
        // Both the selected list and the selection tracker are emptied once the share exists.
        cleaner.selectedItems.value = emptyList<Any?>()
        cleaner.selectionTracker.clear()
        // The code is copied before the notice saying it was copied is posted.
        cleaner.shareRepository.copyCode(code)
        cleaner.notices.post(Notice2("合集分享码已生成：" + formatShareCode(code) + "，已复制"))
        logEvent("configuration partial bundle share created count=" + source.itemCount, null)
    } finally {
        cleaner.setStatus(null)
    }
}

/*
 * Uploads each share item as a share code for the logged-in account, then joins the codes into one
 * bundle share code. A code from memory or the repository is reused unless the same account's
 * share library is loaded without error and no longer lists it. Per-item codes and error texts
 * collect in two local lists that are published to host state after the loop. The account id is
 * read once up front and checked again after the loop, so an account switch mid-run ends in an
 * error. Progress text is cleared in finally on every exit, including cancellation.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal class BundleShareUploader(
    private val host: SyncWorker,
    private val items: ArrayList<ShareItem>,
    private val bundleName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!AccountRepository.isLoggedIn()) error("请先登录账号")
            val accountId = AccountRepository.currentUserId()
            val uploadedKeys = ArrayList<String>()
            val errors = ArrayList<String>()
            items.forEachIndexed { index, item ->
                yield()
                host.updateProgress("正在校验并上传 ${index + 1}/${items.size}：${item.config.name}")
                val hash = item.config.hash()
                val key = accountId to hash
                // A blank account id skips the lookup, so every item gets a freshly created code
                // that is never cached.
                val cached = if (accountId.isBlank()) {
                    null
                } else {
                    host.shareCodeCache[key] ?: host.repository.findShareCode(accountId, hash)
                }
                // A cached key is stale when the loaded library of the same account no longer lists it
                val library = host.shares
                // Without a loaded, error-free library of the same owner, a cached code is trusted
                // as is.
                val stale = cached != null && library.isLoaded() && library.error.value == null &&
                    library.ownerId == accountId &&
                    library.getItems().none { (it as ProductEntry).code == cached }
                val result = if (cached != null && !stale) {
                    host.shareCodeCache[key] = cached
                    Result.success(cached)
                } else {
                    // The stale code is dropped from both memory and the repository before a new
                    // one is created.
                    if (cached != null) {
                        host.shareCodeCache.remove(key)
                        host.repository.removeShareCode(accountId, hash)
                    }
                    host.repository.createShareCode(item.config).onSuccess { resourceKey ->
                        if (!accountId.isBlank() && AccountRepository.currentUserId() == accountId) {
                            host.shareCodeCache[key] = resourceKey
                            host.repository.saveShareCode(accountId, hash, resourceKey)
                        }
                    }
                }
                // Duplicates are skipped: three items where two share a hash give two keys.
                result.onSuccess { resourceKey ->
                    if (resourceKey !in uploadedKeys) uploadedKeys += resourceKey
                }.onFailure { error ->
                    errors += "${item.config.name}：${error.message ?: "上传失败"}"
                }
            }
            yield()
            if (!AccountRepository.isLoggedIn() || AccountRepository.currentUserId() != accountId) {
                error("账号已切换，请重新生成集合分享码")
            }
            host.itemsState.value = uploadedKeys.toList()
            host.errorsState.value = errors.toList()
            // For example, three items with no errors and two distinct keys still produce a
            // bundle, while one failed item blocks it however many succeeded.
            if (errors.isEmpty() && uploadedKeys.size >= 2) {
                host.updateProgress("正在生成集合分享码…")
                val shareResult = host.repository.createBundle(bundleName, uploadedKeys).getOrThrow()
                yield()
                host.resultState.value = shareResult
                val code = shareResult.code
                host.setShareCode(code)
                host.shares.markLoading()
                host.repository.copyText(code)
                host.notices.tryEmit(Notice2("集合分享码已生成：${formatShareCode(code)}，已复制"))
                ExceptionUtils.logEvent("configuration bundle share created count=${shareResult.count}", null)
            } else {
                // When some items failed but at least two uploaded, no message is shown here, and
                // the failures reach the user only through errorsState.
                if (uploadedKeys.size < 2) {
                    host.showError("有效上传不足 2 项，无法生成集合分享码")
                }
            }
        } finally {
            host.updateProgress(null)
        }
    }
}

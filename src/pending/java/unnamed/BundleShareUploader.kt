package unnamed

import java.util.ArrayList

/**
 * Uploads each item, reusing resource keys cached per account and content hash, then creates a
 * bundle share code only when every upload succeeds and at least two distinct keys result.
 */
internal class BundleShareUploader(
    private val host: SyncWorker,
    private val items: ArrayList<ShareItem>,
    private val bundleName: String,
) {
    suspend fun run() {
        try {
            if (!host.account.isLoggedIn()) error("请先登录账号")
            val accountId = host.account.currentAccountId()
            val uploadedKeys = ArrayList<String>()
            val errors = ArrayList<String>()
            items.forEachIndexed { index, item ->
                host.checkpoint()
                host.setStatus("正在校验并上传 ${index + 1}/${items.size}：${item.resource.name}")
                val hash = item.resource.hash()
                val key = accountId to hash
                // A blank account id never reads or writes the cache, so every item is uploaded
                // again.
                val cached = if (accountId.isBlank()) {
                    null
                } else {
                    host.hashCache[key] ?: host.account.cachedResourceKey(accountId, hash)
                }
                // A cached key is stale when the loaded library of the same account no longer lists it
                val library = host.library
                // Staleness is judged only when the loaded library belongs to the same account;
                // otherwise the cached key is trusted.
                val stale = cached != null && library.isLoaded() && library.loadError() == null &&
                    library.session()?.accountId == accountId &&
                    library.resources().none { it.key == cached }
                val result = if (cached != null && !stale) {
                    host.hashCache[key] = cached
                    Result.success(cached)
                } else {
                    // Drops the stale entry from both the in-memory and the account cache before
                    // uploading again.
                    if (cached != null) {
                        host.hashCache.remove(key)
                        host.account.removeCachedResourceKey(accountId, hash)
                    }
                    host.account.uploadResource(item.resource).onSuccess { resourceKey ->
                        if (!accountId.isBlank() && host.account.currentAccountId() == accountId) {
                            host.hashCache[key] = resourceKey
                            host.account.saveResourceKey(accountId, hash, resourceKey)
                        }
                    }
                }
                // Identical content yields the same key, so duplicates are added once and count
                // only once toward the two-item minimum.
                result.onSuccess { resourceKey ->
                    if (resourceKey !in uploadedKeys) uploadedKeys += resourceKey
                }.onFailure { error ->
                    errors += "${item.resource.name}：${error.message ?: "上传失败"}"
                }
            }
            host.checkpoint()
            // Re-checked after the loop because login state may change during uploads; keys from
            // another account must not form a bundle.
            if (!host.account.isLoggedIn() || host.account.currentAccountId() != accountId) {
                error("账号已切换，请重新生成集合分享码")
            }
            host.sharedKeys.value = uploadedKeys.toList()
            host.shareErrors.value = errors.toList()
            if (errors.isEmpty() && uploadedKeys.size >= 2) {
                host.setStatus("正在生成集合分享码…")
                val shareResult = host.account.createBundle(bundleName, uploadedKeys).getOrThrow()
                host.checkpoint()
                host.shareResult.value = shareResult
                val code = shareResult.code
                host.showShareCode(code)
                host.library.refresh()
                host.account.rememberShareCode(code)
                host.messages.post(UiMessage("集合分享码已生成：${formatShareCode(code)}，已复制"))
                Logger2.info("configuration bundle share created count=${shareResult.count}", null)
            } else {
                // With failures but two or more keys, no bundle is made and only the error list is
                // published.
                if (uploadedKeys.size < 2) {
                    host.showError("有效上传不足 2 项，无法生成集合分享码")
                }
            }
        } finally {
            // Clears the status on every exit, including errors and cancellation.
            host.setStatus(null)
        }
    }
}

/*
 * Finds or creates a configuration share code for the logged-in user. A code from the in-memory
 * cache or the repository is reused and copied, unless the loaded share listings show it is gone,
 * in which case it is forgotten and a new one is made. A new code is created, synced, cached and
 * copied only if the same account is still logged in afterwards.
 */
package unnamed

class ShareCodeGenerator(
    private val shareItem: SyncWorker,
    private val request: ShareItem,
) {
    suspend fun invokeSuspend(): Any? {
        val store = this.shareItem
        val state = store.shareCodeCache
        val dataCleaner = store.shares
        val service = store.repository

        // error throws an IllegalStateException with this message, so the caller sees a failure.
        if (!AccountRepository.isLoggedIn()) {
            error("请先登录账号")
            return null
        }

        val userId = AccountRepository.currentUserId()
        val nickname = configKey(this.request.config)
        // Codes are keyed per user and per configuration key of the request.
        val itemKey = Pair(userId, nickname)

        // The cache is checked before the repository, and a blank user id skips both lookups, so a
        // new code is always created.
        val remoteCode = if (userId.isBlank()) null else state[itemKey] ?: service.findShareCode(userId, nickname)

        // A known code is dropped when the loaded listings of this user no longer contain it
        val shouldAdopt = if (remoteCode == null) {
            false
        } else {
            // If the listings are not loaded, carry an error or belong to another owner, the code
            // cannot be checked and is reused.
            dataCleaner.isLoaded() && dataCleaner.error.value == null && dataCleaner.ownerId == userId &&
                dataCleaner.getItems().none { (it as ProductEntry).code == remoteCode }
        }

        // A stale code is cleared from both cache and repository, then control falls through to
        // creating a new one.
        if (remoteCode != null && shouldAdopt) {
            state.remove(itemKey)
            service.removeShareCode(userId, nickname)
        } else if (remoteCode != null) {
            state[itemKey] = remoteCode
            store.setShareCode(remoteCode)
            store.showError(null)
            service.copyText(remoteCode)
            store.notices.tryEmit(Notice2("该配置分享码已存在：${ShareCodes.format(remoteCode)}，已复制"))
            ExceptionUtils.logEvent("configuration share code reused", null)
            return Unit
        }

        store.setShareCode(null)
        // A failed Result is rethrown here, so nothing is cached or copied.
        val createdCode = service.createShareCode(this.request.config).getOrThrow()
        store.sync()

        // The account is checked again after the suspending create and sync, so a code is never
        // cached under a user who has since logged out or switched.
        return if (!AccountRepository.isLoggedIn() || AccountRepository.currentUserId() != userId) {
            error("账号已切换，请重新生成分享码")
            null
        } else {
            // With a blank user id, the code is shown and copied but never cached or saved.
            if (!userId.isBlank()) {
                state[itemKey] = createdCode
                service.saveShareCode(userId, nickname, createdCode)
            }
            store.shares.markLoading()
            store.setShareCode(createdCode)
            store.showError(null)
            service.copyText(createdCode)
            store.notices.tryEmit(Notice2("分享码已生成：${ShareCodes.format(createdCode)}，已复制"))
            ExceptionUtils.logEvent("configuration share code created", null)
            Unit
        }
    }
}

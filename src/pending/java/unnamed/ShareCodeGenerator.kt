package unnamed

class ShareCodeGenerator(
    private val shareItem: SyncWorker,
    private val request: ConfigShareRequest,
) {
    suspend fun invokeSuspend(): Any? {
        val store = this.shareItem
        val state = store.shareCodeCache
        val dataCleaner = store.listingStore
        val service = store.accountService

        if (!SessionLauncher.isLoggedIn()) {
            error("请先登录账号")
            return null
        }

        val userId = SessionLauncher.currentUserId()
        val nickname = ListUtils.keyOf(this.request.config)
        val itemKey = Pair(userId, nickname)

        // A blank user id never looks up or caches a code; the cached value is tried first and the
        // service is queried only on a miss.
        val remoteCode = if (userId.isBlank()) null else state[itemKey] ?: service.findShareCode(userId, nickname)

        // A known code is dropped when the loaded listings of this user no longer contain it
        val shouldAdopt = if (remoteCode == null) {
            false
        } else {
            // The code is dropped only when this user's listings loaded without error and none of
            // them contains the code.
            dataCleaner.isLoaded() && dataCleaner.loadError() == null && dataCleaner.owner()?.userId == userId &&
                dataCleaner.items().none { it.code == remoteCode }
        }

        if (remoteCode != null && shouldAdopt) {
            // Once a stale code is removed, execution falls through and a new code is created.
            state.remove(itemKey)
            service.removeShareCode(userId, nickname)
        } else if (remoteCode != null) {
            state[itemKey] = remoteCode
            store.setShareCode(remoteCode)
            store.setErrorMessage(null)
            service.copyText(remoteCode)
            store.events.post(Notice2("该配置分享码已存在：${ShareCodes.format(remoteCode)}，已复制"))
            ExceptionUtils.logEvent("configuration share code reused", null)
            return Unit
        }

        store.setShareCode(null)
        // getOrThrow propagates a creation failure to the caller.
        val createdCode = service.createShareCode(this.request.config).getOrThrow()
        store.refreshState()

        // The account is checked again after the suspending create call, so a code is never saved
        // under a user who has since changed.
        return if (!SessionLauncher.isLoggedIn() || SessionLauncher.currentUserId() != userId) {
            error("账号已切换，请重新生成分享码")
            null
        } else {
            // With a blank user id the new code is still shown and copied but is not cached.
            if (!userId.isBlank()) {
                state[itemKey] = createdCode
                service.saveShareCode(userId, nickname, createdCode)
            }
            store.listingStore.invalidate()
            store.setShareCode(createdCode)
            store.setErrorMessage(null)
            service.copyText(createdCode)
            store.events.post(Notice2("分享码已生成：${ShareCodes.format(createdCode)}，已复制"))
            ExceptionUtils.logEvent("configuration share code created", null)
            Unit
        }
    }
}

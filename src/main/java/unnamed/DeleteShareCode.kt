/*
 * Deletes a cloud share by its code, then removes that code from local state. The request goes
 * through fetchRemoteShare to the community delete path with the code as its body. Once that call
 * returns, the cache, the entry list, the list position and the category groups are updated, the
 * direct children are reloaded, and a success message is set.
 */
package unnamed

import android.content.Context

import org.json.JSONObject
import androidx.compose.runtime.MutableState

/** DeleteShareCode: 删除云端分享，本地记录和配置保留。 */
suspend fun deleteShareCode(
    item: ProductEntry,
    workerState: SearchState,
    pendingActionState: MutableState<Any?>,
    handleSuccess: Runnable,
    authRequiredState: MutableState<Any?>,
    sessionState: MutableState<Any?>,
    context: Context,
    categoryGroups: MutableState<Any?>,
    detailState: SearchState,
    onResult: (Any?) -> Any?,
    loadingState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    achievementErrorStore: MutableState<Any?>,
    achievementPnl: SearchState,
    achievementPos: SearchState,
    successState: MutableState<Any?>,
    messageState: MutableState<Any?>
) {
    val code = item.code
    val request = JSONObject().put("shareCode", code)
    workerState.markLoading()
    (pendingActionState.value as Runnable).run()
    val authRequired = authRequiredState.value as Boolean
    fetchRemoteShare(
        workerState, handleSuccess, sessionState, context, categoryGroups,
        detailState, onResult, loadingState, resultState, errorState,
        achievementErrorStore, "/v1/community/delete", request, authRequired
    )
    // 从本地缓存中移除已失效的分享码
    val shareCache = workerState.shareCache
    // The code is dropped from both the known set and the index, so neither cache structure still
    // holds it.
    shareCache.knownCodes.remove(code)
    shareCache.codeIndex.remove(code)
    // Every entry with a matching code is removed, not just the first one.
    achievementPnl.items.value = achievementPnl.getItems().filterNot { (it as ProductEntry).code == code }
    // Steps the position back by one and never below zero: 3 becomes 2, 0 stays 0, and a null
    // position stays null.
    achievementPos.setCurrentIndex(achievementPos.currentIndex?.let { (it.toInt() - 1).coerceAtLeast(0) })
    categoryGroups.value = null
    loadDirectChilds(detailState, onResult, loadingState, resultState, errorState, achievementErrorStore)
    setErrorState(
        achievementErrorStore, successState, messageState,
        "分享已删除，分享码已失效。本机配置和云端备份保留。"
    )
}

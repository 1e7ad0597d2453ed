// CloudSyncJobLeftOut: the top-level functions of CloudSyncJob.kt that nothing calls, kept out of the build: uploadToCloud (its uploadAssets, the upload of another version's UploadSource to the cloud, is in no file: more than a small mend), refreshMediaLibrary (about twenty errors: MediaSelection, MediaRepository, MediaPermissions, Album), startPayment (about thirty: PaymentPlan, PaymentClient, PaymentProvider, OrderStatus; the build's payments start through ComposeHelpersKt.startPayment). Its cloud delete, deleteCloudBackup, is in CloudSyncJob.kt.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/** Uploads the current profile and its assets to the private cloud. */
fun uploadToCloud(
    account: CloudAccount,
    backupStore: CloudStore,
    accountStore: CloudStore,
    authToken: MutableState<String?>,
    cloudUser: MutableState<String?>,
    context: Context,
    sessionGeneration: MutableIntState,
    loginRequired: MutableState<Boolean>,
    pendingStore: CloudStore,
    source: UploadSource,
    assetStore: CloudStore,
    historyStore: CloudStore,
    quotaStore: CloudStore,
    message: MutableState<String?>,
): suspend (CloudSession) -> Unit = { session ->
    val backup = findBackup(backupStore, account.profile.meta.id)
    val revision = backup?.revision ?: 0L
    uploadProfile(
        accountStore, authToken, cloudUser, context, sessionGeneration, loginRequired,
        session, account, revision
    )
    pendingStore.setPending(null)
    uploadAssets(
        accountStore, source, authToken, cloudUser, context, sessionGeneration, loginRequired,
        assetStore, historyStore, backupStore, quotaStore, session
    )
    message.value = "\u5df2\u4e0a\u4f20\u5230\u79c1\u6709\u4e91\u7aef"
}

/** Reloads the selected media, the current media list and the album list. */
fun refreshMediaLibrary(
    selection: MediaSelection,
    repository: MediaRepository,
    loadJob: MutableState<Job?>,
    showPicker: MutableState<Boolean>,
    items: MutableState<List<*>>,
    partialAccess: MutableState<Boolean>,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
    notice: MutableState<String?>,
    permissions: MutableState<MediaPermissions>,
    kind: State<MediaKind>,
    albums: MutableState<List<Album>>,
    selectedAlbumId: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = task@{
    // Cancelling the earlier load job first keeps a previous load from writing its results into
    // the state this run is about to reset.
    loadJob.value?.cancel(null)
    showPicker.value = false
    // Items, partial access and the error are cleared before loading, so the UI shows an empty,
    // loading list rather than results from a previous kind or album.
    items.value = emptyList<Any>()
    partialAccess.value = false
    error.value = null
    loading.value = true
    try {
        // The selection is copied to a list before the IO call, so the count compared below is
        // fixed. For example, 5 selected with 3 still accessible leaves 3 retained and sets the
        // notice.
        val selected = selection.items().toList()
        val accessible = withContext(Dispatchers.IO) { repository.accessibleOf(selected) }
        selection.retain(accessible)
        if (selected.size != accessible.size) {
            notice.value = "\u90e8\u5206\u7d20\u6750\u5df2\u79fb\u9664\u6216\u4e0d\u518d\u6388\u6743\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9"
        }
        val access = permissions.value
        val currentKind = kind.value
        // Only the current kind's access is checked: with photos, video access is not consulted.
        // When it is None, the albums are emptied and the task returns. Items stay empty, and the
        // finally block still clears loading.
        if ((if (currentKind == MediaKind.Photo) access.photos else access.videos) == MediaAccess.None) {
            albums.value = emptyList()
            return@task
        }
        val requestedKind = kind.value
        val albumId = selectedAlbumId.value
        val result = withContext(Dispatchers.IO) { repository.loadMedia(requestedKind, albumId) }
        items.value = result.items
        partialAccess.value = result.partialAccess
        // Loading is cleared before the album load so the items can show while albums are read.
        // loadAlbums runs on the caller's dispatcher, not inside withContext(Dispatchers.IO).
        loading.value = false
        albums.value = repository.loadAlbums(kind.value)
        // Drop the selected album when it is no longer listed
        if (selectedAlbumId.value != null && albums.value.none { it.id == selectedAlbumId.value }) {
            // Resetting to null keeps the selected album id from naming an album no longer listed.
            // The media already loaded for that id stay as they are.
            selectedAlbumId.value = null
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic Exception handler, so a cancelled load ends
        // as cancelled instead of showing the error text.
        throw e
    } catch (e: Exception) {
        // Any other failure sets the error text. Items remain empty as reset at the start.
        error.value = "\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u76f8\u518c\uff0c\u8bf7\u91cd\u8bd5\u6216\u4f7f\u7528\u7cfb\u7edf\u76f8\u518c"
    } finally {
        // Loading is cleared on every exit path: success, early return, error or cancellation.
        loading.value = false
    }
}

/** Creates the payment order and confirms it; on failure queries the original order again. */
fun startPayment(
    orderId: String,
    accountId: String,
    plan: PaymentPlan,
    client: PaymentClient,
    provider: PaymentProvider,
    context: Context,
    orders: OrderRepository,
    authToken: MutableState<String?>,
    order: MutableState<OrderStatus?>,
    amount: MutableState<Int?>,
    message: MutableState<String?>,
    paymentStep: MutableState<String?>,
    sessionGeneration: MutableIntState,
    paying: MutableState<Boolean>,
    loading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = task@{
    try {
        // Order creation runs under NonCancellable on IO, so once started it finishes even if the
        // caller is cancelled. The ensureActive check right after it then stops the task before
        // any state is written.
        val (json, status) = withContext(NonCancellable + Dispatchers.IO) {
            provider.createOrder(client, context, orderId, plan, orders, authToken, accountId)
        }
        currentCoroutineContext().ensureActive()
        // The order and account are checked against PaymentSession.current(). A response for a
        // payment that is no longer current is dropped without touching order, amount or message.
        if (!isCurrentPayment(orderId, accountId, PaymentSession.current())) {
            return@task
        }
        order.value = status
        amount.value = plan.amount
        // confirmPayment gets the created json and status, plus plan.amount. If it throws anything
        // other than a cancellation, the catch below handles it.
        confirmPayment(
            provider, orderId, context, authToken, message, order, paymentStep, sessionGeneration,
            json, status, accountId, plan.amount, client
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The same check after a failure keeps a stale payment from overwriting the message of a
        // newer one.
        if (!isCurrentPayment(orderId, accountId, PaymentSession.current())) {
            return@task
        }
        // The exception's own message is preferred; the fixed text is used only when it is null.
        message.value = e.message ?: "\u652f\u4ed8\u672a\u5b8c\u6210\uff0c\u8bf7\u67e5\u8be2\u539f\u8ba2\u5355"
        val refreshed = try {
            // The status is queried again on IO and wrapped in a Result. A throwable for which
            // rethrowableCause returns non-null is rethrown; any other becomes a failure.
            Result.success(withContext(Dispatchers.IO) { queryOrderStatus(context, orderId) })
        } catch (t: Throwable) {
            rethrowableCause(t)?.let { throw it }
            Result.failure(t)
        }
        refreshed.onSuccess { order.value = it }
        // Paying is cleared only when the query failed, so after a successful query paying keeps
        // its value.
        if (refreshed.exceptionOrNull() != null) {
            paying.value = false
        }
    } finally {
        // Loading is cleared on every exit, including the early returns for a stale payment.
        loading.value = false
    }
}

// MultiHolder: a glass page's export use case (MergeExportCoordinator.exportUseCase): the account's quota and metered export (EntitlementManager), the city a saved stamp unlocks (StampStatsStore); rendering and saving the template is the page's own exporter's.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

abstract class MultiHolder(@JvmField val context: Context) {
    /** The list of actions the page shows (ActionDispatcher3 22 replaces it only while the actions still stand as expected). */
    @JvmField val state: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(emptyList<Any?>())

    suspend fun acquireQuota(type: BadgeType): LiquidMergeQuota = EntitlementManager.loadEntitlement(context, type)

    /** Runs [export] under one use of [type]'s quota: consumed before, committed after, given back if it fails. */
    suspend fun <T> runMetered(type: BadgeType, export: suspend () -> T): T {
        val session = EntitlementManager.requireAccount(context, type)
        val store = EntitlementManager.createActiveStore(context, session.account.optString("id"), type)
        return EntitlementManager.runWithLock(
            store, EntitlementManager.entitlementStates.getValue(type),
            { action, operationId -> EntitlementManager.requestFeatureAccess(context, session, action, operationId, type) },
            type, export
        )
    }

    fun recordStamp(city: String) {
        StampStatsStore.INSTANCE.addCity(context, city, AccountRepository.currentSession(context)?.account?.optString("id"))
    }

    abstract suspend fun loadResource(music: Boolean): Any?

    /** Saves [item] as the template draws it; [onSaved] gets the saved stamp's name. */
    abstract suspend fun export(item: ExportItem, settings: LiquidMergeSettings, resource: Any?, progressPrefix: String, onSaved: (String) -> Unit): Uri?

    abstract suspend fun loadThumbnail(uri: Uri): Bitmap?
}

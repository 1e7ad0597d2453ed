// Classes that AppUtils2's visibility members name and no file holds: StateSyncEffects' effect tasks (SyncEffectTask: kind 3 reloads
// the workspace badges for the query, forced or not; the second effect, keyed on the flag, the query and the context, holds no body
// in the tree and does nothing), TaskEffect's task (SaveEffectTask: keyed on the map flag, the map id and the two counts; it holds no body in the tree and does nothing), matchWithTolerance's result (ToleranceMatch) and saveToGallery's saved-item callback (SaveCallback).
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveEffectTask(
    private val show: Boolean, private val map: Boolean, private val mapId: String?, private val target: Any?, private val count: Int, private val refCount: Int,
    private val context: Context?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SyncEffectTask : suspend (CoroutineScope) -> Unit {
    private val cache: WorkspaceBadgeCache?
    private val query: String?
    private val flag: Boolean
    private val context: Context?
    private val kind: Int

    constructor(cache: WorkspaceBadgeCache, query: String?, force: Boolean, completion: Continuation<*>?, kind: Int) {
        this.cache = cache
        this.query = query
        this.flag = force
        this.context = null
        this.kind = kind
    }

    constructor(flag: Boolean, query: String?, context: Context?, completion: Continuation<*>?) {
        this.cache = null
        this.query = query
        this.flag = flag
        this.context = context
        this.kind = 0
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> cache!!.refresh(query, flag)
            else -> Unit
        }
    }
}

data class ToleranceMatch(@JvmField val tolerance: Int, @JvmField val matches: Boolean, @JvmField val exact: Boolean)

fun interface SaveCallback {
    suspend operator fun invoke(uri: Uri)
}

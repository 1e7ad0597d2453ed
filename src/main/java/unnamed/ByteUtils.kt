// ByteUtils: OpenDetailAction's page switch and detail load (a shared configuration's detail by its code, /v1/community/detail).
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object ByteUtils {
    /** The page is recorded in its holder and handed to the page callback. */
    @JvmStatic
    fun switchPage(onPage: Function1<Any?, Any?>, pageRef: MutableState<Any?>, page: CommunityPage) {
        pageRef.value = page
        onPage.invoke(page)
    }

    /**
     * Loads the entry's detail in scope: the request and the loading flag while it runs, then its content or its error
     * (also in errorState); the running job is kept in job.
     */
    @JvmStatic
    fun loadDetail(
        detail: ViewStateHolder, services: SearchState, scope: CoroutineScope, pageState: MutableState<Any?>, refreshState: MutableState<Any?>,
        scrollState: MutableState<Any?>, job: MutableState<Any?>, isVisible: MutableState<Any?>, onOpen: Function0<Any?>, context: Context,
        errorState: MutableState<Any?>, onPage: Function1<Any?, Any?>, pageRef: MutableState<Any?>, selected: MutableState<Any?>,
        visibleState: MutableState<Any?>, target: ProductEntry,
    ) {
        detail.request = target
        detail.loading.value = true
        job.value = scope.launch {
            val result = CloudApi.request(context, "/v1/community/detail", JSONObject().put("shareCode", target.code).put("hdIcon", true))
            if (selected.value !== target) return@launch
            detail.loading.value = false
            result.onSuccess { detail.content.value = it }.onFailure {
                detail.error.value = it.message
                errorState.value = it.message
            }
        }
    }
}

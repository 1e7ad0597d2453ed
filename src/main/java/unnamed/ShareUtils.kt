// ShareUtils: the personal share controller's start of a share (ImportSelectedAction): the share's body runs in the screen's scope unless one is already loading.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun maybeStartLoad(
    scope: CoroutineScope, isLoading: MutableState<Any?>, sharedLogo: MutableState<Any?>, isFavorite: MutableState<Any?>, uiScreenState: SearchState,
    userWatermarks: MutableState<Any?>, currentDetailId: MutableState<Any?>, launchLogoUrl: SearchState, launchUserUrl: SearchState, importUri: SearchState,
    onDownload: SearchState, onRetry: SearchState, onReport: SearchState, onDelete: SearchState, detailState: ViewStateHolder, onDetailItemClick: (Any?) -> Any?,
    userState: MutableState<Any?>, loadUserFlow: MutableState<Any?>, uiState: MutableState<Any?>, isLoadingChildren: MutableState<Any?>, detailItems: MutableState<Any?>,
    body: suspend () -> Any?,
) {
    if (isLoading.value == true) return
    scope.launch { body() }
}

// DragActions: a drag past the list's end released (DragListHandler): the list's release callback (onRelease) runs; the other states go along for it.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DragActions {
    private DragActions() {
    }

    public static final void release(ViewStateHolder viewStateHolder, SearchState selectionState, SearchState targetState, SearchState lockState,
            SearchState querySearchState, SearchState phaseState, SearchState filterSearchState, SearchState recentSearchState,
            SearchState historySearchState, SearchState readyState, CoroutineScope scope, Function0 onRelease, Function1 onChange, MutableState orderState,
            MutableState busyState, MutableState offsetState, MutableState anchorState, MutableState hoverState, MutableState sourceState,
            MutableState dropIndexState, MutableState scrollOffsetState, MutableState heightState, MutableState forceState, MutableState widthState,
            MutableState viewModeState, MutableState dropState, MutableState pendingState, MutableState historyState, MutableState previewState,
            MutableState resultState, MutableIntState frameCounter, Context context) {
        onRelease.invoke();
    }
}

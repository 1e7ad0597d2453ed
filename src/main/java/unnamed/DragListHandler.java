/*
 * Turns a stream of Float drag deltas on a list picker into one release action. A positive delta,
 * or any delta while the list is scrolling, arms the drag. A later negative delta runs
 * DragActions.release once every gate passes. The many shared states are captured at construction
 * and handed on to the release. The armed flag lives in dragArmedState, so it carries across calls
 * and links the arming step to the release step.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class DragListHandler implements Function1 {
    public final LazyListState pickerViewModel;
    public final boolean disabled;
    public final SearchState selectionState;
    public final MutableState viewModeState;
    public final MutableState dragArmedState;
    public final MutableState busyState;
    public final SearchState targetState;
    public final SearchState readyState;
    public final SearchState lockState;
    public final SearchState phaseState;
    public final MutableState forceState;
    public final MutableState orderState;
    public final MutableState offsetState;
    public final SearchState querySearchState;
    public final MutableState anchorState;
    public final MutableIntState frameCounter;
    public final CoroutineScope scope;
    public final MutableState hoverState;
    public final MutableState sourceState;
    public final MutableState dropIndexState;
    public final MutableState scrollOffsetState;
    public final MutableState heightState;
    public final SearchState filterSearchState;
    public final Function0 onRelease;
    public final Context context;
    public final MutableState widthState;
    public final ViewStateHolder viewStateHolder;
    public final Function1 onChange;
    public final MutableState dropState;
    public final MutableState pendingState;
    public final MutableState historyState;
    public final MutableState previewState;
    public final SearchState recentSearchState;
    public final SearchState historySearchState;
    public final MutableState resultState;

    /**
     * Only stores references; nothing is read or changed until invoke runs.
     */
    public DragListHandler(LazyListState pickerViewModel, boolean disabled, SearchState selectionState,
            MutableState viewModeState, MutableState dragArmedState, MutableState busyState, SearchState targetState, SearchState readyState,
            SearchState lockState, SearchState phaseState, MutableState forceState, MutableState orderState, MutableState offsetState,
            SearchState querySearchState, MutableState anchorState, MutableIntState frameCounter, CoroutineScope scope, MutableState hoverState,
            MutableState sourceState, MutableState dropIndexState, MutableState scrollOffsetState, MutableState heightState,
            SearchState filterSearchState, Function0 onRelease, Context context, MutableState widthState,
            ViewStateHolder viewStateHolder, Function1 onChange, MutableState dropState, MutableState pendingState, MutableState historyState,
            MutableState previewState, SearchState recentSearchState, SearchState historySearchState, MutableState resultState) {
        this.pickerViewModel = pickerViewModel;
        this.disabled = disabled;
        this.selectionState = selectionState;
        this.viewModeState = viewModeState;
        this.dragArmedState = dragArmedState;
        this.busyState = busyState;
        this.targetState = targetState;
        this.readyState = readyState;
        this.lockState = lockState;
        this.phaseState = phaseState;
        this.forceState = forceState;
        this.orderState = orderState;
        this.offsetState = offsetState;
        this.querySearchState = querySearchState;
        this.anchorState = anchorState;
        this.frameCounter = frameCounter;
        this.scope = scope;
        this.hoverState = hoverState;
        this.sourceState = sourceState;
        this.dropIndexState = dropIndexState;
        this.scrollOffsetState = scrollOffsetState;
        this.heightState = heightState;
        this.filterSearchState = filterSearchState;
        this.onRelease = onRelease;
        this.context = context;
        this.widthState = widthState;
        this.viewStateHolder = viewStateHolder;
        this.onChange = onChange;
        this.dropState = dropState;
        this.pendingState = pendingState;
        this.historyState = historyState;
        this.previewState = previewState;
        this.recentSearchState = recentSearchState;
        this.historySearchState = historySearchState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Float; any other type fails the cast.
        float floatValue = (Float) o;
        MutableState viewModeState = this.viewModeState;
        // Outside List view mode every delta is ignored and no state changes.
        if ((ViewMode) viewModeState.getValue() == ViewMode.List) {
            LazyListState pickerViewModel = this.pickerViewModel;
            MutableState dragArmedState = this.dragArmedState;
            // A zero delta while the list is not scrolling neither arms nor releases. A negative
            // delta during a scroll still arms the drag here but cannot release below.
            if (floatValue > 0.0F || pickerViewModel.isScrollInProgress()) {
                dragArmedState.setValue(Boolean.TRUE);
            }
            // A negative delta after the drag was armed releases it, unless something blocks the release.
            if (floatValue < 0.0F && !pickerViewModel.isScrollInProgress() && (Boolean) dragArmedState.getValue() && !disabled) {
                MutableState busyState = this.busyState;
                // While busy, the release path stops here and the selection is left untouched.
                if (!(Boolean) busyState.getValue()) {
                    SearchState selectionState = this.selectionState;
                    // The selection is reset on every unblocked negative delta, even when a later
                    // check stops the release from running.
                    selectionState.reset();
                    SearchState targetState = this.targetState;
                    // The release also needs a current target index and a loaded ready state; if
                    // either is missing, the drag stays armed.
                    if (targetState.getCurrentIndex() != null) {
                        SearchState readyState = this.readyState;
                        if (readyState.isLoaded()) {
                            SearchState lockState = this.lockState;
                            boolean locked = (Boolean) lockState.loadingFlag.getValue();
                            SearchState phaseState = this.phaseState;
                            MutableState forceState = this.forceState;
                            // Java binds && tighter than ||, so this reads as (not locked and
                            // pending count not 2) or forced. For example, locked=false, count=2
                            // and force=false skips the release, while force=true releases even
                            // when locked is true.
                            if (!locked && phaseState.pendingCount.getIntValue() != 2 || (Boolean) forceState.getValue()) {
                                // Disarming first means further negative deltas do nothing until a
                                // positive delta or a scroll arms the drag again.
                                dragArmedState.setValue(Boolean.FALSE);
                                // The argument order must match the parameter list of
                                // DragActions.release. Many arguments share a type, so swapping
                                // two would still compile but pass the wrong state.
                                DragActions.release(viewStateHolder, selectionState, targetState, lockState,
                                        querySearchState, phaseState, filterSearchState, recentSearchState,
                                        historySearchState, readyState, scope, onRelease, onChange, orderState,
                                        busyState, offsetState, this.anchorState, hoverState, sourceState,
                                        dropIndexState, scrollOffsetState, heightState, forceState, widthState,
                                        viewModeState, dropState, pendingState, historyState, previewState,
                                        resultState, frameCounter, context);
                            }
                        }
                    }
                }
            }
        }
        // Every path returns Unit, whether or not anything happened.
        return Unit.INSTANCE;
    }
}

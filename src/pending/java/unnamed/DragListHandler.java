package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;

/**
 * Handles drag deltas in list view: a positive delta or an active drag arms it, and a later
 * negative delta may release it.
 */
public final class DragListHandler implements o71 {
    public final PickerViewModel pickerViewModel;
    public final boolean disabled;
    public final SearchState selectionState;
    public final xz2 viewModeState;
    public final xz2 dragArmedState;
    public final xz2 busyState;
    public final SearchState targetState;
    public final SearchState readyState;
    public final SearchState lockState;
    public final SearchState phaseState;
    public final xz2 forceState;
    public final xz2 orderState;
    public final xz2 offsetState;
    public final SearchState querySearchState;
    public final xz2 anchorState;
    public final MutableIntState frameCounter;
    public final qa0 scope;
    public final xz2 hoverState;
    public final xz2 sourceState;
    public final xz2 dropIndexState;
    public final xz2 scrollOffsetState;
    public final xz2 heightState;
    public final SearchState filterSearchState;
    public final m71 onRelease;
    public final Context context;
    public final xz2 widthState;
    public final ViewStateHolder viewStateHolder;
    public final o71 onChange;
    public final xz2 dropState;
    public final xz2 pendingState;
    public final xz2 historyState;
    public final xz2 previewState;
    public final SearchState recentSearchState;
    public final SearchState historySearchState;
    public final xz2 resultState;

    public DragListHandler(PickerViewModel pickerViewModel, boolean disabled, SearchState selectionState,
            xz2 viewModeState, xz2 dragArmedState, xz2 busyState, SearchState targetState, SearchState readyState,
            SearchState lockState, SearchState phaseState, xz2 forceState, xz2 orderState, xz2 offsetState,
            SearchState querySearchState, xz2 anchorState, MutableIntState frameCounter, qa0 scope, xz2 hoverState,
            xz2 sourceState, xz2 dropIndexState, xz2 scrollOffsetState, xz2 heightState,
            SearchState filterSearchState, m71 onRelease, Context context, xz2 widthState,
            ViewStateHolder viewStateHolder, o71 onChange, xz2 dropState, xz2 pendingState, xz2 historyState,
            xz2 previewState, SearchState recentSearchState, SearchState historySearchState, xz2 resultState) {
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
    public final Object b(Object o) {
        // The argument must be a Float; anything else throws ClassCastException.
        float floatValue = (Float) o;
        xz2 viewModeState = this.viewModeState;
        // Grid or any other mode ignores the delta completely.
        if ((ViewMode) viewModeState.getValue() == ViewMode.List) {
            PickerViewModel pickerViewModel = this.pickerViewModel;
            xz2 dragArmedState = this.dragArmedState;
            // Arming also happens while a drag is running, whatever the sign of the delta.
            if (floatValue > 0.0F || pickerViewModel.isDragging()) {
                dragArmedState.setValue(Boolean.TRUE);
            }
            // A negative delta after the drag was armed releases it, unless something blocks the release.
            if (floatValue < 0.0F && !pickerViewModel.isDragging() && (Boolean) dragArmedState.getValue() && !disabled) {
                xz2 busyState = this.busyState;
                // A busy state blocks the release and leaves the drag armed for a later delta.
                if (!(Boolean) busyState.getValue()) {
                    SearchState selectionState = this.selectionState;
                    // The selection is reset once the release passes the busy check, even if a
                    // later check stops the release.
                    selectionState.reset();
                    SearchState targetState = this.targetState;
                    // Release needs a target and a ready state; otherwise it stays armed.
                    if (targetState.getTarget() != null) {
                        SearchState readyState = this.readyState;
                        if (readyState.isReady()) {
                            SearchState lockState = this.lockState;
                            boolean locked = lockState.isLocked();
                            SearchState phaseState = this.phaseState;
                            xz2 forceState = this.forceState;
                            // Release when unlocked and not in mode 2, or when forced regardless
                            // of lock and mode.
                            if (!locked && phaseState.state.getMode() != 2 || (Boolean) forceState.getValue()) {
                                // Disarm before releasing so a following negative delta does not
                                // release again.
                                dragArmedState.setValue(Boolean.FALSE);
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
        return gl4.a;
    }
}

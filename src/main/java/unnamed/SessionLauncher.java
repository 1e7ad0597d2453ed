/*
 * Holds the controllers, Compose states and context of one session. When invoked, it starts work
 * through Animations.runJob, handing it a new CloudSyncJob built from part of those fields. It
 * also has small helpers that read the busy flag and clear the pointer-related states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class SessionLauncher implements Function0
{
    public final CloudConfigEntry environment;
    public final ControlState textManager;
    /**
     * Used only as an argument when the CloudSyncJob is built.
     */
    public final Function0 delegate;
    public final ControlState scrollHandler;
    public final ControlState focusManager;
    public final MutableState inputState;
    public final MutableState selectionState;
    public final Context context;
    public final MutableIntState viewport;
    public final MutableState cursorState;
    public final ControlState gestureDetector;
    public final ControlState keyHandler;
    public final MutableState scrollState;
    /**
     * Forwarded to runJob on each invoke; it is not read anywhere else in this class.
     */
    public final boolean enabled;
    public final CoroutineScope renderer;
    public final MutableState lastPosition;
    public final MutableState dragState;
    public final MutableState hoverState;
    public final MutableState pressState;
    public final MutableState releaseState;
    public final MutableState loadingState;
    public final MutableState submitEnabled;

    public SessionLauncher(final CloudConfigEntry environment, final ControlState textManager, final Function0 delegate, final ControlState scrollHandler, final ControlState focusManager, final MutableState inputState, final MutableState selectionState, final Context context, final MutableIntState viewport, final MutableState cursorState, final ControlState gestureDetector, final ControlState keyHandler, final MutableState scrollState, final boolean enabled, final CoroutineScope renderer, final MutableState lastPosition, final MutableState dragState, final MutableState hoverState, final MutableState pressState, final MutableState releaseState) {
        this.environment = environment;
        this.textManager = textManager;
        this.delegate = delegate;
        this.scrollHandler = scrollHandler;
        this.focusManager = focusManager;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.context = context;
        this.viewport = viewport;
        this.cursorState = cursorState;
        this.gestureDetector = gestureDetector;
        this.keyHandler = keyHandler;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.renderer = renderer;
        this.lastPosition = lastPosition;
        this.dragState = dragState;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.releaseState = releaseState;
        // loadingState is the very same MutableState object as lastPosition, so a write through
        // either one is seen through both.
        this.loadingState = lastPosition;
        // Starts as true, and under structuralEqualityPolicy, setting a value equal to the current
        // one does not count as a change.
        this.submitEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Whether the session's job runs (its busy flag, as Animations.runJob sets it). */
    public final boolean isActive() {
        // Boolean.TRUE.equals gives false for a null value or for any value that is not a Boolean.
        return Boolean.TRUE.equals(this.lastPosition.getValue());
    }

    /**
     * Stores whatever value it is given into cursorState, and passing null clears it.
     */
    public final void clearSelection(Object selection) {
        this.cursorState.setValue(selection);
    }

    /**
     * Clears cursorState, hoverState, pressState and releaseState in that order; inputState,
     * selectionState, dragState and scrollState are left as they are.
     */
    public final void reset() {
        clearSelection(null);
        this.hoverState.setValue(null);
        this.pressState.setValue(null);
        this.releaseState.setValue(null);
    }
    
    @Override
    public final Object invoke() {
        // Each call builds a fresh CloudSyncJob, passing null as its last argument, and passes
        // false to runJob ahead of it; the call always returns Unit.
        Animations.runJob(this.textManager, this.enabled, this.renderer, this.lastPosition, this.dragState, this.inputState, this.selectionState, this.scrollState, this.hoverState, this.pressState, this.viewport, this.releaseState, false, new CloudSyncJob(this.environment, this.textManager, this.delegate, this.scrollHandler, this.focusManager, this.inputState, this.selectionState, this.context, this.viewport, this.cursorState, this.gestureDetector, this.keyHandler, this.scrollState, null));
        return Unit.INSTANCE;
    }
}

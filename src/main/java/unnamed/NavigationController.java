/*
 * Loads a logo from a picked Uri on the given coroutine scope and writes results into the shared
 * logo state. navigate reads the current callbacks from preferences and snapshots the mode and two
 * apply flags. It then marks loading, clears the picker's error and subtitle, and launches the
 * load. applyState takes a loaded session plus such a snapshot and writes it into the state.
 */
package unnamed;

import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;

public final class NavigationController {
    public final CoroutineScope scope;
    public final LiquidMergeLogoState state;
    public final FilePickerState navigator;
    public final LiveWidgetStore eventSink;
    public final State preferences;

    public NavigationController(CoroutineScope dispatcher, LiquidMergeLogoState state, FilePickerState navigator, LiveWidgetStore eventSink, State preferences) {
        dispatcher.getClass();
        state.getClass();
        navigator.getClass();
        this.scope = dispatcher;
        this.state = state;
        this.navigator = navigator;
        this.eventSink = eventSink;
        this.preferences = preferences;
    }

    // Applies the loaded result only if the mode has not changed since the load started
    public static final void applyState(NavigationController controller, Object session, boolean mode, boolean applyFirst, boolean applySecond) {
        LiquidMergeLogoState logoState = controller.state;
        LogoCallbacks callbacks = (LogoCallbacks) controller.preferences.getValue();
        // A mismatch drops the result entirely, leaving the logo and both flags untouched.
        if (((Boolean) callbacks.mode.invoke()).booleanValue() == mode) {
            logoState.logo.setValue(session);
            callbacks.onApplied.invoke(Boolean.TRUE);
            // Each flag is set only if it was requested and is still enabled now; this method sets
            // flags to true and never clears them.
            if (applyFirst && ((Boolean) callbacks.applyFirst.invoke()).booleanValue()) {
                logoState.firstApplied.setValue(Boolean.TRUE);
            }
            if (applySecond && ((Boolean) callbacks.applySecond.invoke()).booleanValue()) {
                logoState.secondApplied.setValue(Boolean.TRUE);
            }
        }
    }

    public final void resetLogo() {
        LiquidMergeLogoState logoState = this.state;
        logoState.logo.setValue(null);
        logoState.firstApplied.setValue(Boolean.FALSE);
        logoState.secondApplied.setValue(Boolean.FALSE);
    }

    public final void navigate(Uri uri) {
        uri.getClass();
        LogoCallbacks callbacks = (LogoCallbacks) this.preferences.getValue();
        // While busy, a new pick is ignored and nothing is reset.
        if (((Boolean) callbacks.isBusy.invoke()).booleanValue()) {
            return;
        }
        // These values are read now, so the apply step can compare against the state at the moment
        // of the pick.
        boolean mode = ((Boolean) callbacks.mode.invoke()).booleanValue();
        boolean applyFirst = ((Boolean) callbacks.applyFirst.invoke()).booleanValue();
        boolean applySecond = ((Boolean) callbacks.applySecond.invoke()).booleanValue();
        // Loading is set and the picker's messages are cleared before the launch, so the state
        // reflects the new request at once.
        this.state.setLoading(true);
        FilePickerState filePickerState = this.navigator;
        filePickerState.setErrorMessage(null);
        filePickerState.setSubtitle(null);
        LogoLoadContinuation continuation = new LogoLoadContinuation(1, this, uri, mode, applyFirst, applySecond);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
    }
}

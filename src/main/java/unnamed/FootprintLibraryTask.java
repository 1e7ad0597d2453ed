package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The app-wide footprint library run that FootprintLibraryService keeps in the foreground: its state, cancel and the service's foreground reports.
public final class FootprintLibraryTask {
    public final Context context;
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new FootprintLibraryState(-1L, false, false, null, null, null));
    public final StateFlow state = FlowKt.asStateFlow(this.mutableState);
    public volatile long foregroundRequestId = -1L;

    public FootprintLibraryTask(Context context) {
        this.context = context;
    }

    public final synchronized void cancel(String message) {
        FootprintLibraryState current = (FootprintLibraryState) this.mutableState.getValue();
        if (current.running) {
            this.mutableState.setValue(new FootprintLibraryState(current.requestId, false, false, current.progress, current.result, message));
        }
    }

    public final void onForegroundStarted(long requestId) {
        this.foregroundRequestId = requestId;
    }

    public final void onForegroundFailed(long requestId) {
        if (this.foregroundRequestId == requestId) {
            this.foregroundRequestId = -1L;
        }
    }
}

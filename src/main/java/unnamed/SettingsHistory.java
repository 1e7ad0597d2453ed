package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;

/**
 * The undo history of the liquid-merge settings (LiquidMergeAttachment.history): push records a step, adjust
 * changes the settings within one step until checkpoint ends it (a slider drag).
 */
public final class SettingsHistory {
    public final MutableState state;
    public final ArrayList past = new ArrayList();
    public final ArrayList future = new ArrayList();
    public boolean adjusting;

    public SettingsHistory(LiquidMergeSettings settings) {
        this.state = SnapshotStateKt.mutableStateOf(settings, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final LiquidMergeSettings current() {
        return (LiquidMergeSettings) this.state.getValue();
    }

    public final void push(LiquidMergeSettings settings) {
        this.adjusting = false;
        if (!settings.equals(current())) {
            this.past.add(current());
            this.future.clear();
            this.state.setValue(settings);
        }
    }

    public final void adjust(LiquidMergeSettings settings) {
        if (!this.adjusting) {
            this.adjusting = true;
            this.past.add(current());
            this.future.clear();
        }
        this.state.setValue(settings);
    }

    public final void checkpoint() {
        this.adjusting = false;
    }

    public final void undo() {
        this.adjusting = false;
        if (!this.past.isEmpty()) {
            this.future.add(current());
            this.state.setValue(this.past.remove(this.past.size() - 1));
        }
    }

    public final void redo() {
        this.adjusting = false;
        if (!this.future.isEmpty()) {
            this.past.add(current());
            this.state.setValue(this.future.remove(this.future.size() - 1));
        }
    }
}

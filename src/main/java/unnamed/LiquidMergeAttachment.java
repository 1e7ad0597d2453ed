package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;

/**
 * The liquid-merge screen's edit session attachment (the first commit's LiquidMergeEditSession.Attachment):
 * the settings being edited with their undo history, and the lease of the session that it holds while its
 * screen runs in host.
 */
public final class LiquidMergeAttachment {
    public final SettingsHistory history;
    public final Lease lease;
    public final CoroutineScope host;
    public boolean finished;
    public DisposableHandle completionHandle;

    public LiquidMergeAttachment(LiquidMergeSettings settings, Lease lease, CoroutineScope host) {
        this.history = new SettingsHistory(settings);
        this.lease = lease;
        this.host = host;
    }

    public final void attach() {
        this.finished = false;
    }

    public final void close() {
        this.finished = true;
        DisposableHandle handle = this.completionHandle;
        if (handle != null) {
            handle.dispose();
        }
        this.completionHandle = null;
        if (this.lease.attachment == this) {
            this.lease.attachment = null;
        }
    }

    public final void undo() {
        this.history.undo();
    }

    public final void redo() {
        this.history.redo();
    }
}

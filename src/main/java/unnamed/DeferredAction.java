// The help sheet's closing actions (MediaUtilsKt.FilterSection, DiagnosticUploadPanel): kind 4, the sample row, closes the sheet and then opens the sample page; kind 9, the dialog's dismiss request, closes it. Kind 0 (ExportOperation.captureFailure, a Runnable) finishes its operation as a failure, keeping the error and the extra output in the operation's diagnostic.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.io.File;

public final class DeferredAction implements Function0, Runnable {
    public final boolean enabled;
    public final Function0 close;
    public final Function0 action;
    public final State state;
    public final int kind;
    public final ExportOperation operation;
    public final Throwable error;
    public final File output;
    public final boolean includeSource;

    public DeferredAction(boolean enabled, Function0 close, Function0 action, State state, int kind) {
        this.enabled = enabled;
        this.close = close;
        this.action = action;
        this.state = state;
        this.kind = kind;
        this.operation = null;
        this.error = null;
        this.output = null;
        this.includeSource = false;
    }

    public DeferredAction(int kind, ExportOperation operation, Throwable error, File output, boolean includeSource) {
        this.enabled = false;
        this.close = null;
        this.action = null;
        this.state = null;
        this.kind = kind;
        this.operation = operation;
        this.error = error;
        this.output = output;
        this.includeSource = includeSource;
    }

    @Override
    public final void run() {
        final ExportOperation operation = this.operation;
        try {
            operation.finishWith("failure", () -> {
                try {
                    return ExportOperation.createResult(operation, "failure", null, null, this.error, this.output, null, 38);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object invoke() {
        this.close.invoke();
        if (this.kind == 4) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}

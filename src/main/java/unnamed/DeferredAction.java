// The help sheet's closing actions (MediaUtilsKt.FilterSection, DiagnosticUploadPanel): kind 4, the sample row, closes the sheet and then opens the sample page; kind 9, the dialog's dismiss request, closes it.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final boolean enabled;
    public final Function0 close;
    public final Function0 action;
    public final State state;
    public final int kind;

    public DeferredAction(boolean enabled, Function0 close, Function0 action, State state, int kind) {
        this.enabled = enabled;
        this.close = close;
        this.action = action;
        this.state = state;
        this.kind = kind;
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

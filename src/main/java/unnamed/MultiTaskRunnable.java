// MultiTaskRunnable: small actions over a value and a state, picked by kind: 7 picks a problem kind on the compatibility sample form (ImportFeedbackContent mode 1).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTaskRunnable implements Function0 {
    public final int kind;
    public final Object value;
    public final Object state;

    public MultiTaskRunnable(int kind, Object value, Object state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                ((MutableState) this.state).setValue(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

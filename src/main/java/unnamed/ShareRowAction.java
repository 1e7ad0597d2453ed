// Click actions of the share and backup list rows, by kind: 1 report the source share code, 3 choose a cloud copy, 8 run the batch share action, 23 ask to delete the local config.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareRowAction implements Function0 {
    public final int kind;
    public final Object value;
    public final MutableState first;
    public final MutableState second;

    public ShareRowAction(Object value, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The code to report goes into the report dialog state, which opens it.
                this.second.setValue(this.value);
                return Unit.INSTANCE;
            case 3:
                this.first.setValue(this.value);
                return Unit.INSTANCE;
            case 8:
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
            default:
                this.first.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

// A remembered Function0 over a State: kinds 0 and 10 call the latest lambda held in the State, 9 reads its value, 4 and 8 set a flag, 5-7 clear one.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupplierRef extends Lambda implements Function0 {
    public final State ref;
    public final int kind;

    public SupplierRef(State ref, int kind) {
        super(0);
        this.ref = ref;
        this.kind = kind;
    }

    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 10:
                return ((Function0) this.ref.getValue()).invoke();
            case 4:
            case 8:
                ((MutableState) this.ref).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 7:
                ((MutableState) this.ref).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return this.ref.getValue();
        }
    }
}

// A remembered setter over a MutableState (kind 4: the help sheet's 常见问题 tab, DiagnosticUploadPanel).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueRef implements Function1 {
    public final State ref;
    public final int kind;

    public ValueRef(State ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) this.ref).setValue(value);
        return Unit.INSTANCE;
    }
}

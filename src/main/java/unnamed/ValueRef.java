// A remembered setter over a MutableState (kind 4: the help sheet's 常见问题 tab, DiagnosticUploadPanel); kind 6 hands the value to the
// callback the state holds (ScreenUtils.ComposeSharePanel's onUpdate).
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
        if (this.kind == 6) {
            ((Function1) this.ref.getValue()).invoke(value);
            return Unit.INSTANCE;
        }
        ((MutableState) this.ref).setValue(value);
        return Unit.INSTANCE;
    }
}

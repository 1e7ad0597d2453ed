// The media picker's notice output: emit hands a notice to the latest onFailure lambda held in a State (MediaHelper.rememberMediaPicker).
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class NoticeSink {
    public final State ref;
    public final int kind;

    public NoticeSink(State ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    public final void emit(Object notice) {
        ((Function1) this.ref.getValue()).invoke(notice);
    }
}

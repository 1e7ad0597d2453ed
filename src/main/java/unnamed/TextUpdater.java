// Input callback that writes the typed text into a state (kind 9: report detail, at most 200 characters).
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextUpdater implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        text.getClass();
        this.state.setValue(StringsKt.take(text, 200));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks of the plan cards and the agreement toggle that add no property (kinds 12, 13, 14). */
public final class StringCallback implements Function1 {
    public final int kind;

    public StringCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).getClass();
        return Unit.INSTANCE;
    }
}

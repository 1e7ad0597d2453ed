package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block of the purchase button (kind 10): marked disabled while it cannot be pressed. */
public final class BooleanLambda implements Function1 {
    public final boolean enabled;
    public final int kind;

    public BooleanLambda(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (!this.enabled) {
            SemanticsPropertiesKt.disabled((SemanticsPropertyReceiver) receiver);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Stores the requestFocus result for c in the shared holder and returns it.
 */
public final class a21 extends Lambda implements Function1 {
    public final ObjectRef b;
    public final int c;

    public a21(ObjectRef ho, int i) {
        super(1);
        b = ho;
        c = i;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean b = FocusTargets.requestFocus((FocusTargetNode) o, c);
        this.b.element = b;
        return b;
    }
}

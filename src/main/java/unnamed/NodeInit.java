// NodeInit: the semantics of a dialog's content box (LambdaFunction kind 1): it is a dialog.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeInit implements Function1 {
    public static final NodeInit INSTANCE = new NodeInit();

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}

// ObservableOperatorsLeftOut: members of ObservableOperators that nothing calls; kept out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ObservableOperatorsLeftOut {

    public static final Modifier applyDispatchOperator(Modifier modifier, Function1 listener) {
        return modifier.then(new DispatchNodeElement(listener));
    }

    /**
     * The list update element is always created with false.
     */
    public static Modifier applyListUpdateOperator(Modifier modifier, Function1 listener) {
        return modifier.then(new ListUpdateElement(listener, false));
    }
}

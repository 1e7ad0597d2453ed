/*
 * Attaches semantics nodes to Compose modifiers through Modifier.then. One helper clears
 * descendants' semantics and sets only what the listener adds. The other appends the listener's
 * properties with mergeDescendants false. idCounter is a shared atomic counter starting at zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ObservableOperators {

    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier applyDispatchOperator(Modifier modifier, Function1 listener) {
        return modifier.then(new ClearAndSetSemanticsElement(listener));
    }

    public static Modifier applyListUpdateOperator(Modifier modifier, Function1 listener) {
        return modifier.then(new AppendedSemanticsElement(false, listener));
    }
}

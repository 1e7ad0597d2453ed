// ConfirmAction: the confirm of the configurations' batch dialog (MultiScreenComposable 2): with the flag set the first action takes the first state's value, else the second action the second's.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function0 {
    public final boolean flag;
    public final MutableState first;
    public final MutableState second;
    public final Function1 firstAction;
    public final Function1 secondAction;

    public ConfirmAction(boolean flag, MutableState first, MutableState second, Function1 firstAction, Function1 secondAction) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        if (this.flag) {
            this.firstAction.invoke(this.first.getValue());
        } else {
            this.secondAction.invoke(this.second.getValue());
        }
        return Unit.INSTANCE;
    }
}

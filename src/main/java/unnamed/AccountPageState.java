// State lambdas of the account page: kind 13 and 16 set the captured flag, 14 clears it, 15 toggles it.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountPageState implements Function0 {
    public final MutableState state;
    public final int kind;

    public AccountPageState(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}

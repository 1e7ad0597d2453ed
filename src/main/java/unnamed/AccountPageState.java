// State lambdas of the account page: kind 13 and 14 open the QQ and the WeChat sheet (the sheet tag "qq", "wechat"), 16 sets the captured flag, 15 toggles it.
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
            case 13:
                this.state.setValue("qq");
                break;
            case 14:
                this.state.setValue("wechat");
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

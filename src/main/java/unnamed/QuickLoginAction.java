// Quick login buttons of the account page: kind 0 starts the WeChat login, 1 the QQ login (the LoginViewModel runners 7 and 9).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickLoginAction implements Function0 {
    public final Function1 onLogin;
    public final LoginViewModel viewModel;
    public final int kind;

    public QuickLoginAction(Function1 onLogin, LoginViewModel viewModel, int kind) {
        this.onLogin = onLogin;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ActionRunner(this.viewModel, this.kind == 0 ? 7 : 9).invoke();
    }
}

// Body of the account page's login section (kind 12): the account/password form of AccountPageUi.loginForm.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginFormContent implements Function2 {
    public final LoginViewModel viewModel;
    public final Object worker;
    public final Function1 onLogin;
    public final int kind;

    public LoginFormContent(LoginViewModel viewModel, Object worker, Function1 onLogin, int kind) {
        this.viewModel = viewModel;
        this.worker = worker;
        this.onLogin = onLogin;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AccountPageUi.loginForm(this.viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

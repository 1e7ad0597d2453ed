// The account page's result sheets (kind 10): AccountSheets.successSheets for the WeChat password and renew success flags.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper8 implements Function2 {
    public final LoginViewModel viewModel;
    public final MutableState passwordSheet;
    public final MutableState renewSheet;
    public final MutableState photo;
    public final int kind;

    public ComposeLambdaWrapper8(LoginViewModel viewModel, MutableState passwordSheet, MutableState renewSheet, MutableState photo, int kind) {
        this.viewModel = viewModel;
        this.passwordSheet = passwordSheet;
        this.renewSheet = renewSheet;
        this.photo = photo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AccountSheets.successSheets(this.viewModel, this.passwordSheet, this.renewSheet, this.photo, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

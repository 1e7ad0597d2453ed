// Content of the account page's logout sheet: AccountSheets.logoutSheet in the sheet colour.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper3 implements Function3 {
    public final long color;
    public final LoginViewModel viewModel;
    public final MutableState state;

    public ComposableLambdaWrapper3(long color, LoginViewModel viewModel, MutableState state) {
        this.color = color;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AccountSheets.logoutSheet(this.color, this.viewModel, this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

// LaunchedEffect of the account page (kind 3): when the shared account counter changes, the view model re-reads the stored account.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ModelEffectBlock implements Function2 {
    public final LoginViewModel viewModel;
    public final int kind;

    public ModelEffectBlock(LoginViewModel viewModel, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.viewModel.syncAccount();
        return Unit.INSTANCE;
    }
}

// Dismiss of the account page's sheets: kind 2 clears the QQ/WeChat sheet's tag, kind 1 closes the logout sheet; ignored while a request runs.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements Function0 {
    public final LoginViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public ComposableLambdaWrapper(LoginViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!this.viewModel.isLoading()) {
            this.state.setValue(this.kind == 2 ? null : Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

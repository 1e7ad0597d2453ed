// LaunchedEffect of the account page (kind 1): each change of the view model's account counter is reported through onDone.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable4 implements Function2 {
    public final LoginViewModel viewModel;
    public final Function0 onDone;
    public final int kind;

    public DelegatingComposable4(LoginViewModel viewModel, Function0 onDone, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}

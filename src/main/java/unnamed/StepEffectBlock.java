// LaunchedEffect of the account page: the one-shot "open membership" / "open email" requests, recorded on the view model by ReleaseAction, are consumed here.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepEffectBlock implements Function2 {
    public final LoginViewModel viewModel;
    public final boolean openMembership;
    public final boolean openEmail;
    public final Function0 onMembershipConsumed;
    public final Function0 onEmailConsumed;

    public StepEffectBlock(LoginViewModel viewModel, boolean openMembership, boolean openEmail, Function0 onMembershipConsumed, Function0 onEmailConsumed, Continuation completion) {
        this.viewModel = viewModel;
        this.openMembership = openMembership;
        this.openEmail = openEmail;
        this.onMembershipConsumed = onMembershipConsumed;
        this.onEmailConsumed = onEmailConsumed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.openMembership) {
            this.onMembershipConsumed.invoke();
        }
        if (this.openEmail) {
            this.onEmailConsumed.invoke();
        }
        return Unit.INSTANCE;
    }
}

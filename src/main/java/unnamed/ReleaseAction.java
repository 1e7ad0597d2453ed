/*
 * A callback that acts only when the view model is not loading, its submit flag is false and an
 * account is current. It then reports a membership change with the stored flags, syncs the account
 * and marks recovery as requested, in that order. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
    public final LoginViewModel target;
    public final boolean keepAlive;
    public final boolean force;

    public ReleaseAction(LoginViewModel target, boolean keepAlive, boolean force) {
        this.target = target;
        this.keepAlive = keepAlive;
        this.force = force;
    }

    @Override
    public final Object invoke() {
        LoginViewModel target = this.target;
        boolean keepAlive = this.keepAlive;
        boolean force = this.force;
        if (!target.isLoading() && !(Boolean) target.submitEnabled$delegate.getValue()) {
            AccountRepository repo = AccountRepository.INSTANCE;
            if (AccountRepository.current != null) {
                target.onMembershipChanged(keepAlive, force);
                target.syncAccount();
                target.recoveryRequested = true;
            }
        }
        return Unit.INSTANCE;
    }
}

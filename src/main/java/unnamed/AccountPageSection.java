// Card bodies of the account page: kind 3 the membership row, kind 20 the logout row (Profile screen), kind 6 the deactivation form (Deactivate screen).
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AccountPageSection implements Function3 {
    public final int kind;
    public final boolean member;
    public final LoginViewModel viewModel;
    public final Function0 onMembership;
    public final MutableState confirmState;
    public final long deactivateAfter;
    public final String accountName;
    public final Object worker;

    public AccountPageSection(boolean member, LoginViewModel viewModel, Function0 onMembership, int kind) {
        this.kind = kind;
        this.member = member;
        this.viewModel = viewModel;
        this.onMembership = onMembership;
        this.confirmState = null;
        this.deactivateAfter = 0L;
        this.accountName = null;
        this.worker = null;
    }

    public AccountPageSection(int kind, LoginViewModel viewModel, MutableState confirmState) {
        this.kind = kind;
        this.member = false;
        this.viewModel = viewModel;
        this.onMembership = null;
        this.confirmState = confirmState;
        this.deactivateAfter = 0L;
        this.accountName = null;
        this.worker = null;
    }

    public AccountPageSection(long deactivateAfter, LoginViewModel viewModel, String accountName, Object worker) {
        this.kind = 6;
        this.member = false;
        this.viewModel = viewModel;
        this.onMembership = null;
        this.confirmState = null;
        this.deactivateAfter = deactivateAfter;
        this.accountName = accountName;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            switch (this.kind) {
                case 3:
                    AccountPageUi.membershipRow(this.member, this.viewModel, this.onMembership, composer, 0);
                    break;
                case 6:
                    AccountPageUi.deactivateForm(this.deactivateAfter, this.viewModel, this.accountName, composer, 0);
                    break;
                default:
                    AccountPageUi.logoutRow(this.viewModel, this.confirmState, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

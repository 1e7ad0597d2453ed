// Card bodies of the account Profile screen: kind 3 the membership row, kind 20 the logout row.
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

    public AccountPageSection(boolean member, LoginViewModel viewModel, Function0 onMembership, int kind) {
        this.kind = kind;
        this.member = member;
        this.viewModel = viewModel;
        this.onMembership = onMembership;
        this.confirmState = null;
    }

    public AccountPageSection(int kind, LoginViewModel viewModel, MutableState confirmState) {
        this.kind = kind;
        this.member = false;
        this.viewModel = viewModel;
        this.onMembership = null;
        this.confirmState = confirmState;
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

// Content of the account page's QQ/WeChat sheet: AccountSheets.channelSheet for the channel in tag.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DelegatingComposable2 implements Function3 {
    public final String channelName;
    public final long color;
    public final LoginViewModel viewModel;
    public final String tag;
    public final MutableState state;

    public DelegatingComposable2(String channelName, long color, LoginViewModel viewModel, String tag, MutableState state) {
        this.channelName = channelName;
        this.color = color;
        this.viewModel = viewModel;
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AccountSheets.channelSheet(this.channelName, this.color, this.viewModel, this.tag, this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

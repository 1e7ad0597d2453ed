package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Route effect of the main window: once the route is no longer Account, the Account page flag it holds (kind 0 or 1) is cleared.
public final class NoticeHandler implements Function2 {
    public final int kind;
    public final MutableState route;
    public final MutableState flag;

    public NoticeHandler(MutableState route, MutableState flag, Continuation continuation, int kind) {
        this.kind = kind;
        this.route = route;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if ((ProfileMode) this.route.getValue() != ProfileMode.Account) {
            this.flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

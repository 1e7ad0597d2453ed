// Login result callback of the account page (kind 7): "password" raises the WeChat password success sheet, "renew" the renew success sheet.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineLambdaHolder2 implements Function1 {
    public final MutableState passwordSheet;
    public final MutableState renewSheet;
    public final int kind;

    public CoroutineLambdaHolder2(MutableState passwordSheet, MutableState renewSheet, int kind) {
        this.passwordSheet = passwordSheet;
        this.renewSheet = renewSheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if ("password".equals(result)) {
            this.passwordSheet.setValue(Boolean.TRUE);
        } else if ("renew".equals(result)) {
            this.renewSheet.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

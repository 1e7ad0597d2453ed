// RetryAction: a 重试 tap (MapPreviewContent, kind 18): the failure's message is cleared and the retry count goes up, so what is keyed on it loads again.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int kind;
    public final State message;
    public final MutableIntState retries;

    public RetryAction(int kind, State message, MutableIntState retries) {
        this.kind = kind;
        this.message = message;
        this.retries = retries;
    }

    @Override
    public final Object invoke() {
        ((MutableState) this.message).setValue(null);
        this.retries.setIntValue(this.retries.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}

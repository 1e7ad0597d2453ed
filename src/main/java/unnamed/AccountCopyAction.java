// The Recover screen's copy action (kind 26): hands the found account's number (or the given text) to the account page's copy function (clip label, text, toast).
package unnamed;

import com.veltabex.mask.ui.AccountLookupResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AccountCopyAction implements Function1 {
    public final int kind;
    public final Function3 copy;

    public AccountCopyAction(int kind, Function3 copy) {
        this.kind = kind;
        this.copy = copy;
    }

    @Override
    public final Object invoke(Object value) {
        String text = value instanceof AccountLookupResult ? ((AccountLookupResult) value).accountNumber : String.valueOf(value);
        this.copy.invoke("账号", text, "账号已复制");
        return Unit.INSTANCE;
    }
}

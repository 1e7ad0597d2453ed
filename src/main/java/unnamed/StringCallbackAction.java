/*
 * No-argument action that forwards data from an AccountLookupResult to a callback. Mode 0 sends
 * the normalized account number; every other mode sends the whole result object.
 */
package unnamed;

import com.veltabex.mask.ui.AccountLookupResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final Function1 callback;
    public final AccountLookupResult source;

    public /* synthetic */ StringCallbackAction(Function1 callback, AccountLookupResult source, int i) {
        this.$r8$classId = i;
        this.callback = callback;
        this.source = source;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        AccountLookupResult entry = this.source;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                String code = AccountValidator.normalizeAccountNumber(entry.accountNumber);
                // A null from normalization becomes the empty string, so in mode 0 the callback
                // always receives a non-null String.
                if (code == null) {
                    code = "";
                }
                callback.invoke(code);
                break;
            // Mode 1 and the default branch behave the same.
            case 1:
                callback.invoke(entry);
                break;
            default:
                callback.invoke(entry);
                break;
        }
        return unit;
    }
}

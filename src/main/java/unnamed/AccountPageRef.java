// Bound method references on LoginViewModel made by the account page (kind 6 dismissNotice, 23 useFoundAccount, 24 resetFoundAccountPassword, 12 authorizeBoundProvider).
package unnamed;

import com.veltabex.mask.ui.AccountLookupResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountPageRef extends FunctionReferenceImpl implements Function0, Function1, Function2 {
    public final int kind;

    public AccountPageRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((LoginViewModel) this.receiver).dismissNotice();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1) {
        AccountLookupResult found = (AccountLookupResult) p1;
        found.getClass();
        switch (this.kind) {
            case 23:
                ((LoginViewModel) this.receiver).useFoundAccount(found);
                break;
            default:
                ((LoginViewModel) this.receiver).resetFoundAccountPassword(found);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String provider = (String) p1;
        Function1 callback = (Function1) p2;
        provider.getClass();
        callback.getClass();
        ((LoginViewModel) this.receiver).authorizeBoundProvider(provider, callback);
        return Unit.INSTANCE;
    }
}

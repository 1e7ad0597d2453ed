// The account page's binding helper (LoginViewModel.profileManager): context, scope, notice and request runners; clear() drops a pending binding.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AccountBinding {
    public final Context context;
    public final CoroutineScope scope;
    public final Function2 notice;
    public final Function2 perform;
    public int requestId;
    public String pendingProvider;

    public AccountBinding(Context context, CoroutineScope scope, Function2 notice, Function2 perform) {
        context.getClass();
        this.context = context;
        this.scope = scope;
        this.notice = notice;
        this.perform = perform;
    }

    public final void clear() {
        this.requestId++;
        this.pendingProvider = null;
    }
}

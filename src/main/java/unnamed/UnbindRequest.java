package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** A provider unbind asked for an address (UnbindProviderHandler): the account's email read at that moment and the states and callbacks the unbind reports to. */
public final class UnbindRequest {
    public final String email;
    public final String address;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Function0 onUnbind;
    public final String providerName;
    public final Context context;
    public final MutableState codeState;
    public final MutableState emailState;
    public final MutableState timerState;
    public final MutableState sessionState;
    public final MutableState resultState;
    public final MutableState successState;

    public UnbindRequest(String email, String address, boolean enabled, CoroutineScope scope, MutableState loadingState, MutableState errorState, Function0 onUnbind, String providerName, Context context, MutableState codeState, MutableState emailState, MutableState timerState, MutableState sessionState, MutableState resultState, MutableState successState) {
        this.email = email;
        this.address = address;
        this.enabled = enabled;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onUnbind = onUnbind;
        this.providerName = providerName;
        this.context = context;
        this.codeState = codeState;
        this.emailState = emailState;
        this.timerState = timerState;
        this.sessionState = sessionState;
        this.resultState = resultState;
        this.successState = successState;
    }
}

/*
 * Kotlin function-reference object standing for unbindWithProvider, holding a content callback, an
 * enabled flag, a coroutine scope, a context, a provider name and several Compose states. Invoking
 * it with an address forwards that address to content, together with an UnbindRequest built from
 * the current email and the captured values. The request is passed on only when an email is
 * present, content is non-null, nothing is loading and enabled is true; otherwise the call does
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UnbindProviderHandler extends FunctionReferenceImpl implements Function1 {
    public final Function2 content;
    public final boolean enabled;
    public final MutableState emailState;
    public final MutableState isLoadingState;
    public final CoroutineScope provider;
    public final MutableState errorState;
    public final Function0 onUnbind;
    public final String providerName;

    public final Context context;
    public final MutableState codeState;
    public final MutableState timerState;
    public final MutableState sessionState;
    public final MutableState resultState;
    public final MutableState successState;

    public UnbindProviderHandler(Function2 content, boolean enabled, MutableState emailState, MutableState isLoadingState, CoroutineScope provider, MutableState errorState, Function0 onUnbind, String providerName, Context context, MutableState codeState, MutableState timerState, MutableState sessionState, MutableState resultState, MutableState successState) {
        // The super call records arity 1, the owner class, the function name and its JVM
        // signature, which Kotlin uses for this reference's reflection and equality.
        super(1, ApiHelper.class, "unbindWithProvider", "EmailVerificationForSession$unbindWithProvider(Lkotlin/jvm/functions/Function2;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;Ljava/lang/String;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.content = content;
        this.enabled = enabled;
        this.emailState = emailState;
        this.isLoadingState = isLoadingState;
        this.provider = provider;
        this.errorState = errorState;
        this.onUnbind = onUnbind;
        this.providerName = providerName;
        this.context = context;
        this.codeState = codeState;
        this.timerState = timerState;
        this.sessionState = sessionState;
        this.resultState = resultState;
        this.successState = successState;
    }

    @Override
    public final Object invoke(Object value) {
        String address = (String) value;
        // getClass() is a null check: a null address throws NullPointerException before any state
        // is read.
        address.getClass();
        MutableState emailState = this.emailState;
        String email = (String) emailState.getValue();
        // The guards run in order, and any failure returns Unit without calling content. For
        // example, while the loading state is true, repeated calls are ignored.
        if (email != null) {
            Function2 content = this.content;
            if (content != null) {
                MutableState loadingState = this.isLoadingState;
                if (!((Boolean) loadingState.getValue()).booleanValue()) {
                    boolean enabled = this.enabled;
                    if (enabled) {
                        // The email is read at call time and passed by value, so later edits to
                        // emailState do not change it; emailState itself is passed too. enabled is
                        // always true at this point.
                        content.invoke(address, new UnbindRequest(email, address, enabled, this.provider, loadingState, this.errorState, this.onUnbind, this.providerName, this.context, this.codeState, emailState, this.timerState, this.sessionState, this.resultState, this.successState));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that starts closing the pending order held in statusC. invoke checks, in
 * order, ensureMembershipReady on statusA and statusB, a non-null order and session, that
 * processing and statusD are false and enabled is true, and that accountKey belongs to the
 * session's user. Any failed check returns Unit with no state change. When all checks pass, it
 * sets processing, clears statusB and launches AccountActionCoroutine in scope, handing it the
 * order, token, session and the states it may update, including processing itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;

public final class ClosePendingOrderAction extends FunctionReferenceImpl implements Function0 {
    public final UserAccountSession consent;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState statusA;
    public final MutableState statusB;
    public final MutableState statusC;
    public final MutableState processing;
    public final MutableState statusD;
    public final String accountKey;
    public final Context context;
    public final VersionGate selection;
    public final MutableState errorState;
    public final MutableState errorMessage;
    public final MutableState pendingState;
    public final MutableIntState dialogState;

    public ClosePendingOrderAction(UserAccountSession consent, boolean enabled, CoroutineScope scope, MutableState statusA, MutableState statusB, MutableState statusC, MutableState processing, MutableState statusD, String accountKey, Context context, VersionGate selection, MutableState errorState, MutableState errorMessage, MutableState pendingState, MutableIntState dialogState) {
        // The reference metadata names closePendingOrder in ComposeHelpersKt with arity 0 and
        // serves the reference's reflection and toString; invoke below does the work directly.
        super(0, ComposeHelpersKt.class, "closePendingOrder", "MembershipPurchaseContent$closePendingOrder(Lcom/veltabex/mask/account/UserAccountSession;ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroid/content/Context;Lcom/veltabex/mask/account/MembershipPurchaseConsent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.consent = consent;
        this.enabled = enabled;
        this.scope = scope;
        this.statusA = statusA;
        this.statusB = statusB;
        this.statusC = statusC;
        this.processing = processing;
        this.statusD = statusD;
        this.accountKey = accountKey;
        this.context = context;
        this.selection = selection;
        this.errorState = errorState;
        this.errorMessage = errorMessage;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        Order pendingOrder;
        MutableState statusA = this.statusA;
        MutableState statusB = this.statusB;
        // statusC must hold an Order or null; a null order means there is nothing to close, so the
        // call ends before touching any state.
        if (!ComposeHelpersKt.ensureMembershipReady(statusA, statusB) || (pendingOrder = (Order) this.statusC.getValue()) == null) {
            return Unit.INSTANCE;
        }
        UserAccountSession consent = this.consent;
        if (consent == null) {
            return Unit.INSTANCE;
        }
        String token = consent.token;
        MutableState processing = this.processing;
        // processing and statusD are unboxed, so they must hold non-null Booleans; if either is
        // true or enabled is false, the call falls through to the final return and does nothing.
        if (!((Boolean) processing.getValue()).booleanValue() && !((Boolean) this.statusD.getValue()).booleanValue() && this.enabled) {
            String accountKey = this.accountKey;
            if (!ComposeHelpersKt.isSameUser(accountKey, consent)) {
                return Unit.INSTANCE;
            }
            // processing is set before the launch, so a repeated call while it is still true fails
            // the check above and launches nothing.
            processing.setValue(Boolean.TRUE);
            // statusB is the same state ensureMembershipReady reads, reset to null before the new
            // attempt.
            statusB.setValue(null);
            // CoroutineStart.DEFAULT schedules the coroutine at once on the scope's dispatcher;
            // the trailing null is its initial continuation.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountActionCoroutine(this.context, pendingOrder, accountKey, token, this.selection, consent, this.statusC, this.errorState, this.errorMessage, this.statusB, this.pendingState, this.dialogState, processing, null));
        }
        return Unit.INSTANCE;
    }
}

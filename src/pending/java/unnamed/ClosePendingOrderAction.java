package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;

public final class ClosePendingOrderAction extends n81 implements ClickAction {
    public final UserAccountSession consent;
    public final boolean enabled;
    public final qa0 scope;
    public final StateHolder5 statusA;
    public final StateHolder5 statusB;
    public final StateHolder5 statusC;
    public final StateHolder5 processing;
    public final StateHolder5 statusD;
    public final String accountKey;
    public final Context context;
    public final MembershipPurchaseConsent selection;
    public final StateHolder5 errorState;
    public final StateHolder5 errorMessage;
    public final StateHolder5 pendingState;
    public final MutableIntState dialogState;

    public ClosePendingOrderAction(UserAccountSession consent, boolean enabled, qa0 scope, StateHolder5 statusA, StateHolder5 statusB, StateHolder5 statusC, StateHolder5 processing, StateHolder5 statusD, String accountKey, Context context, MembershipPurchaseConsent selection, StateHolder5 errorState, StateHolder5 errorMessage, StateHolder5 pendingState, MutableIntState dialogState) {
        super(0, ApiHelper.class, "closePendingOrder", "MembershipPurchaseContent$closePendingOrder(Lcom/veltabex/mask/account/UserAccountSession;ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroid/content/Context;Lcom/veltabex/mask/account/MembershipPurchaseConsent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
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

    /**
     * Does nothing unless membership checks pass, a pending order exists and a session is present.
     */
    @Override
    public final Object run() {
        Order pendingOrder;
        StateHolder5 statusA = this.statusA;
        StateHolder5 statusB = this.statusB;
        if (!ComposeHelpersKt.checkMemberEnabled(statusA, statusB) || (pendingOrder = (Order) this.statusC.getValue()) == null) {
            return gl4.a;
        }
        UserAccountSession consent = this.consent;
        if (consent == null) {
            return gl4.a;
        }
        String token = consent.token;
        StateHolder5 processing = this.processing;
        // Starts the close only when not already processing, status D is false and the action is
        // enabled, so a double tap cannot launch two closes.
        if (!((Boolean) processing.getValue()).booleanValue() && !((Boolean) this.statusD.getValue()).booleanValue() && this.enabled) {
            String accountKey = this.accountKey;
            // Closes only for the session whose account matches, so another account's order is
            // never touched.
            if (!ComposeHelpersKt.isSameAccount(accountKey, consent)) {
                return gl4.a;
            }
            // Sets processing before launching, so a repeat call blocks right away; the previous
            // error in status B is cleared.
            processing.setValue(Boolean.TRUE);
            statusB.setValue(null);
            // The coroutine receives the processing state so it can clear it when done.
            eb4.i0(this.scope, null, null, new AccountActionCoroutine(this.context, pendingOrder, accountKey, token, this.selection, consent, this.statusC, this.errorState, this.errorMessage, this.statusB, this.pendingState, this.dialogState, processing, null), 3);
        }
        return gl4.a;
    }
}

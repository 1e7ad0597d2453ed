/*
 * Composable callback that forwards a fixed set of captured values to
 * PaymentComposablesKt.OrderPaymentActions. The constructor copies each argument into a field.
 * Each invocation reads them all back and passes them, in the same order, together with the
 * Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ControlPanelContent implements Function2 {
    public final Order settings;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final Integer titleRes;
    public final Function0 onBack;
    public final Function0 onReset;
    public final Function0 onHelp;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onClose;
    public final boolean showBadge;

    public ControlPanelContent(Order order, boolean z, boolean z2, boolean z3, Integer num, Function0 onBack, Function0 onReset, Function0 onHelp, boolean z4, boolean z5, Function0 onClose, boolean z6, int i) {
        this.settings = order;
        this.showHeader = z;
        this.showFooter = z2;
        this.showDivider = z3;
        this.titleRes = num;
        this.onBack = onBack;
        this.onReset = onReset;
        this.onHelp = onHelp;
        this.expanded = z4;
        this.enabled = z5;
        this.onClose = onClose;
        this.showBadge = z6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant, so every call passes the same changed flags
        // whatever the second argument holds.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
        Order order = this.settings;
        boolean z = this.showHeader;
        boolean z2 = this.showFooter;
        boolean z3 = this.showDivider;
        Integer num = this.titleRes;
        Function0 back = this.onBack;
        Function0 reset = this.onReset;
        Function0 help = this.onHelp;
        boolean z4 = this.expanded;
        boolean z5 = this.enabled;
        Function0 close = this.onClose;
        boolean z6 = this.showBadge;
        // Argument order must match the parameter list of OrderPaymentActions; the adjacent
        // booleans and Function0s would still type-check if swapped.
        PaymentComposablesKt.OrderPaymentActions(order, z, z2, z3, num, back, reset, help, z4, z5, close, z6, composer, flags);
        // Returns Unit because the content is emitted through the Composer.
        return Unit.INSTANCE;
    }
}

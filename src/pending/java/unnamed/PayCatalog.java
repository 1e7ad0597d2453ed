package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Payment catalog value: plans, promotion, purchase, methods and two support flags.
 */
public final class PayCatalog {
    public final List plans;
    public final CountdownState promotion;
    public final MembershipInfo purchase;
    public final List methods;
    public final boolean orderLifecycleSupported;
    public final boolean paymentSwitchSupported;

    public PayCatalog(List plans, CountdownState promotion, MembershipInfo purchase, List methods, boolean orderLifecycleSupported, boolean paymentSwitchSupported) {
        this.plans = plans;
        this.promotion = promotion;
        this.purchase = purchase;
        this.methods = methods;
        this.orderLifecycleSupported = orderLifecycleSupported;
        this.paymentSwitchSupported = paymentSwitchSupported;
    }

    /**
     * Copy helper: a set mask bit keeps the current field, a clear bit takes the argument. Bit 1
     * plans, 4 purchase, 8 methods, 16 and 32 the flags.
     */
    public static PayCatalog copy(PayCatalog payCatalog, List plans, MembershipInfo purchase, List methods, int mask) {
        List newPlans = (mask & 1) != 0 ? payCatalog.plans : plans;
        // Promotion is always kept; there is no argument for it.
        CountdownState countdownState = payCatalog.promotion;
        MembershipInfo newPurchase = (mask & 4) != 0 ? payCatalog.purchase : purchase;
        List newMethods = (mask & 8) != 0 ? payCatalog.methods : methods;
        // With the bit clear a flag becomes false, not an argument value. Example: mask 1|4|8
        // yields both flags false.
        boolean lifecycleSupported = (mask & 16) != 0 ? payCatalog.orderLifecycleSupported : false;
        boolean switchSupported = (mask & 32) != 0 ? payCatalog.paymentSwitchSupported : false;
        return new PayCatalog(newPlans, countdownState, newPurchase, newMethods, lifecycleSupported, switchSupported);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayCatalog)) {
            return false;
        }
        PayCatalog payCatalog = (PayCatalog) obj;
        if (!Intrinsics.areEqual(this.plans, payCatalog.plans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotion, payCatalog.promotion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, payCatalog.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methods, payCatalog.methods)) {
            return false;
        }
        if (this.orderLifecycleSupported != payCatalog.orderLifecycleSupported) {
            return false;
        }
        return this.paymentSwitchSupported == payCatalog.paymentSwitchSupported;
    }

    @Override
    public final int hashCode() {
        // Plans must be non-null; promotion and purchase may be null and hash as 0.
        int result = this.plans.hashCode() * 31;
        CountdownState countdownState = this.promotion;
        int withPromotion = (result + (countdownState == null ? 0 : countdownState.hashCode())) * 31;
        MembershipInfo membershipInfo = this.purchase;
        // Field order matches equals; any new field must go into both.
        int combined = HashCombiner.combineBoolean(HashCombiner.combineList((withPromotion + (membershipInfo != null ? membershipInfo.hashCode() : 0)) * 31, 31, this.methods), 31, this.orderLifecycleSupported);
        return Boolean.hashCode(this.paymentSwitchSupported) + combined;
    }

    @Override
    public final String toString() {
        List plans = this.plans;
        CountdownState promotion = this.promotion;
        MembershipInfo purchase = this.purchase;
        List methods = this.methods;
        boolean orderLifecycleSupported = this.orderLifecycleSupported;
        boolean paymentSwitchSupported = this.paymentSwitchSupported;
        StringBuilder sb = new StringBuilder("PayCatalog(plans=");
        sb.append(plans);
        sb.append(", promotion=");
        sb.append(promotion);
        sb.append(", purchase=");
        sb.append(purchase);
        sb.append(", methods=");
        sb.append(methods);
        sb.append(", orderLifecycleSupported=");
        sb.append(orderLifecycleSupported);
        sb.append(", paymentSwitchSupported=");
        sb.append(paymentSwitchSupported);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Parses the pay-plans JSON response into an immutable catalog of plans, promotion, membership,
 * payment channels and two support flags. parsePlans reads each section leniently with opt*
 * defaults and delegates the membership object to parseMembership. copy rebuilds a catalog,
 * keeping or replacing fields according to a bit mask. equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PayCatalog {
    /**
     * PayPlan entries in response order, containing only items that passed the validity checks.
     */
    public final List plans;
    public final CountdownState promotion;
    public final MembershipInfo purchase;
    /**
     * PaymentChannel values in first-seen order without duplicates.
     */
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
     * Each set mask bit keeps the original field: 1 for plans, 4 for purchase, 8 for methods, 16
     * for orderLifecycleSupported and 32 for paymentSwitchSupported. For a clear bit, the argument
     * is used instead. The promotion is always carried over. For example, mask 60 takes the new
     * plans and keeps everything else.
     */
    public static PayCatalog copy(PayCatalog payCatalog, List plans, MembershipInfo purchase, List methods, int mask) {
        List newPlans = (mask & 1) != 0 ? payCatalog.plans : plans;
        CountdownState countdownState = payCatalog.promotion;
        MembershipInfo newPurchase = (mask & 4) != 0 ? payCatalog.purchase : purchase;
        List newMethods = (mask & 8) != 0 ? payCatalog.methods : methods;
        // No argument exists for the two flags, so a clear bit 16 or 32 sets that flag to false.
        boolean lifecycleSupported = (mask & 16) != 0 ? payCatalog.orderLifecycleSupported : false;
        boolean switchSupported = (mask & 32) != 0 ? payCatalog.paymentSwitchSupported : false;
        return new PayCatalog(newPlans, countdownState, newPurchase, newMethods, lifecycleSupported, switchSupported);
    }

    /** Reads the pay-plans response: valid plans, promotion, membership, payment channels (all when the server names none) and the two support flags. */
    public static PayCatalog parsePlans(JSONObject json) {
        List plans = new ArrayList();
        JSONArray items = json.optJSONArray("plans");
        // A missing plans array yields an empty list.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // An item is skipped if it is not an object, if its id is blank after trimming, or if
            // amountFen is missing or not positive. For example, id "  " or amountFen 0 is
            // dropped.
            if (item == null || item.optString("id").trim().isEmpty() || item.optInt("amountFen", 0) <= 0) {
                continue;
            }
            int amountFen = item.optInt("amountFen");
            // The standard price is never below the actual price. Amount 1800 with standard 1500
            // gives 1800, and a missing standard gives 1800. months and discountPercent default to
            // 0.
            plans.add(new PayPlan(item.optString("id"), item.optString("label"), item.optInt("months", 0), amountFen, Math.max(amountFen, item.optInt("standardAmountFen", amountFen)), item.optInt("discountPercent", 0)));
        }
        JSONObject promotionJson = json.optJSONObject("promotion");
        // A promotion counts only with a positive endTime; otherwise it is null, even if a title
        // is present.
        CountdownState promotion = promotionJson == null || promotionJson.optLong("endTime", 0L) <= 0L ? null : new CountdownState(promotionJson.optString("title"), promotionJson.optLong("endTime"));
        JSONObject membershipJson = json.optJSONObject("membership");
        // The result is null both when the membership object is absent and when it lacks a
        // "member" key.
        MembershipInfo membership = membershipJson == null ? null : parseMembership(membershipJson);
        List methods = new ArrayList();
        JSONArray tradeTypes = json.optJSONArray("tradeTypes");
        // An absent tradeTypes array enables every channel. A present but empty array enables
        // none.
        if (tradeTypes == null) {
            methods.addAll(PaymentChannel.getEntries());
        } else {
            for (int i = 0; i < tradeTypes.length(); i++) {
                // Names that fromValue does not recognise are dropped, and repeated names are
                // added only once.
                PaymentChannel channel = PaymentChannel.fromValue(tradeTypes.optString(i));
                if (channel != null && !methods.contains(channel)) {
                    methods.add(channel);
                }
            }
        }
        // Both support flags default to false when absent.
        return new PayCatalog(plans, promotion, membership, methods, json.optBoolean("orderLifecycleSupported", false), json.optBoolean("paymentSwitchSupported", false));
    }

    /** Reads a map-membership answer; null when it does not say whether the account is a member. */
    public static MembershipInfo parseMembership(JSONObject json) {
        // The "member" key only has to exist; its value is read below.
        if (!json.has("member")) {
            return null;
        }
        // LinkedHashMap keeps the server's key order. Negative counts are clamped to zero, so
        // {"a":-2} becomes a=0.
        Map remaining = new LinkedHashMap();
        JSONObject remainingJson = json.optJSONObject("remaining");
        if (remainingJson != null) {
            JSONArray names = remainingJson.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                String name = names.optString(i);
                remaining.put(name, Math.max(0, remainingJson.optInt(name, 0)));
            }
        }
        boolean active = json.optBoolean("member", false);
        // lifetime holds only when member is true. plan defaults to "free" and expiresAt defaults
        // to 0.
        return new MembershipInfo(active, active && json.optBoolean("lifetime", false), json.optBoolean("expired", false), json.optLong("expiresAt", 0L), json.optString("plan", "free"), json.optBoolean("unlimited", false), json.optBoolean("needsEmailVerification", false), remaining);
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
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable promotion
        // and purchase fields.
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
        int result = this.plans.hashCode() * 31;
        CountdownState countdownState = this.promotion;
        int withPromotion = (result + (countdownState == null ? 0 : countdownState.hashCode())) * 31;
        MembershipInfo membershipInfo = this.purchase;
        // Follows the field order of equals, multiplying by 31 between fields. A null promotion or
        // purchase contributes 0.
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

/*
 * Holds the text of one membership offer: a badge, a title and a subtitle, price details, a
 * promotion, an action label and a list of stats. It compares, hashes and prints by value over all
 * nine fields. Only price, priceUnit, originalPrice and promotion may be null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMembershipCopy {
    public final String badge;
    public final String title;
    public final String subtitle;
    public final String price;
    public final String priceUnit;
    public final String originalPrice;
    public final String promotion;
    public final String action;
    public final List stats;

    public ProfileMembershipCopy(String badge, String title, String subtitle, String price, String priceUnit, String originalPrice, String promotion, String action, List stats) {
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.priceUnit = priceUnit;
        this.originalPrice = originalPrice;
        this.promotion = promotion;
        this.action = action;
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileMembershipCopy)) return false;
        ProfileMembershipCopy o = (ProfileMembershipCopy) other;
        // The four optional strings are compared null-safely. The rest are dereferenced directly,
        // so a null badge, title, subtitle, action or stats makes equals throw.
        return this.badge.equals(o.badge) && this.title.equals(o.title) && this.subtitle.equals(o.subtitle) && Intrinsics.areEqual(this.price, o.price) && Intrinsics.areEqual(this.priceUnit, o.priceUnit) && Intrinsics.areEqual(this.originalPrice, o.originalPrice) && Intrinsics.areEqual(this.promotion, o.promotion) && this.action.equals(o.action) && this.stats.equals(o.stats);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a 31 multiplier, and a null optional field
        // adds 0. The stats hash is added last with no further multiply. As in equals, the
        // non-optional fields must not be null.
        int result = HashCombiner.combine(HashCombiner.combine(this.badge.hashCode() * 31, 31, this.title), 31, this.subtitle);
        String price = this.price;
        int withPrice = (result + (price == null ? 0 : price.hashCode())) * 31;
        String priceUnit = this.priceUnit;
        int withUnit = (withPrice + (priceUnit == null ? 0 : priceUnit.hashCode())) * 31;
        String originalPrice = this.originalPrice;
        int withOriginal = (withUnit + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
        String promotion = this.promotion;
        return this.stats.hashCode() + HashCombiner.combine((withOriginal + (promotion != null ? promotion.hashCode() : 0)) * 31, 31, this.action);
    }

    @Override
    public final String toString() {
        // Produces `ProfileMembershipCopy(badge=…, title=…, …, stats=…)`, listing fields in
        // declaration order. Null optional fields print as "null".
        StringBuilder builder = EaseUtil.start("ProfileMembershipCopy(badge=", this.badge, ", title=", this.title, ", subtitle=");
        StringFormat.appendFourStrings(builder, this.subtitle, ", price=", this.price, ", priceUnit=");
        StringFormat.appendFourStrings(builder, this.priceUnit, ", originalPrice=", this.originalPrice, ", promotion=");
        StringFormat.appendFourStrings(builder, this.promotion, ", action=", this.action, ", stats=");
        return builder.append(this.stats).append(")").toString();
    }
}

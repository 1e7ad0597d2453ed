// The signed-in account's membership as MembershipUi.MembershipPanel shows it: active, lifetime or dated (expiresAt), the plan's pricing and a running promotion.
package unnamed;

public final class MembershipStatus {
    public final boolean active;
    public final boolean lifetime;
    public final Long expiresAt;
    public final MembershipPricing pricing;
    public final MembershipPromotion promotion;

    public MembershipStatus(boolean active, boolean lifetime, Long expiresAt, MembershipPricing pricing, MembershipPromotion promotion) {
        this.active = active;
        this.lifetime = lifetime;
        this.expiresAt = expiresAt;
        this.pricing = pricing;
        this.promotion = promotion;
    }
}

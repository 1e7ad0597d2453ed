// The membership plan's price in cents, the price before a discount, and its period (periodLength 0 = permanent).
package unnamed;

public final class MembershipPricing {
    public final int priceCents;
    public final int originalPriceCents;
    public final int periodLength;
    public final String periodLabel;

    public MembershipPricing(int priceCents, int originalPriceCents, int periodLength, String periodLabel) {
        this.priceCents = priceCents;
        this.originalPriceCents = originalPriceCents;
        this.periodLength = periodLength;
        this.periodLabel = periodLabel;
    }

    public final boolean isDiscounted() {
        return this.originalPriceCents > this.priceCents;
    }
}

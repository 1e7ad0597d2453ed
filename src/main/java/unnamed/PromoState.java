package unnamed;

// State of the profile page promotion: membership, the number of configurations, the controller's availability and visibility, and the promotion shown.
public final class PromoState {
    public final boolean premium;
    public final int configCount;
    public final boolean available;
    public final boolean visible;
    public final PromoInfo promotion;

    public PromoState(boolean premium, int configCount, boolean available, boolean visible, PromoInfo promotion) {
        this.premium = premium;
        this.configCount = configCount;
        this.available = available;
        this.visible = visible;
        this.promotion = promotion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoState)) return false;
        PromoState that = (PromoState) other;
        return this.premium == that.premium
                && this.configCount == that.configCount
                && this.available == that.available
                && this.visible == that.visible
                && java.util.Objects.equals(this.promotion, that.promotion);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.premium, this.configCount, this.available, this.visible, this.promotion);
    }

    @Override
    public final String toString() {
        return "PromoState(" + "premium=" + this.premium + ", " + "configCount=" + this.configCount + ", " + "available=" + this.available + ", " + "visible=" + this.visible + ", " + "promotion=" + this.promotion + ")";
    }
}

/*
 * Holds a usage quota for one feature. Members are unlimited; others have a remaining count shown
 * against a cap of 3, per day or, when lifetime is set, in total. clampRemaining limits a
 * requested amount by that count, and describe renders the quota as text.
 */
package unnamed;

public final class LiquidMergeQuota {
    public final boolean member;
    public final BadgeType feature;
    public final int remaining;
    public final boolean lifetime;

    public LiquidMergeQuota(boolean member, int remaining, BadgeType feature, boolean lifetime) {
        feature.getClass();
        this.member = member;
        this.remaining = remaining;
        this.feature = feature;
        this.lifetime = lifetime;
    }

    /**
     * Members get the request back unchanged; others get min(request, remaining), floored at 0.
     * Example: remaining 2 and a request of 5 give 2, while remaining -1 gives 0.
     */
    public final int clampRemaining(int i) {
        if (this.member) {
            return i;
        }
        int iMin = Math.min(i, this.remaining);
        if (iMin < 0) {
            return 0;
        }
        return iMin;
    }

    /**
     * Picks one of three fixed texts by member and lifetime; the results of the label() calls are
     * not used.
     */
    public final String describe() {
        if (this.member) {
            return "\u4f1a\u5458\u4e0d\u9650\u6b21";
        }
        if (this.lifetime) {
            BadgeType badgeType = this.feature;
            badgeType.label();
            badgeType.label();
            return "\u5171 3 \u6b21\uff0c\u5269\u4f59 " + this.remaining + "/3";
        }
        this.feature.label();
        return "\u4eca\u65e5\u53ef\u7528 " + this.remaining + "/3 \u6b21";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidMergeQuota)) {
            return false;
        }
        LiquidMergeQuota other = (LiquidMergeQuota) obj;
        if (this.member != other.member) {
            return false;
        }
        return this.remaining == other.remaining && this.feature == other.feature && this.lifetime == other.lifetime;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.lifetime) + ((this.feature.hashCode() + TextUtils2.hashInt(this.remaining, Boolean.hashCode(this.member) * 31, 31)) * 31);
    }

    public final String toString() {
        return "LiquidMergeQuota(member=" + this.member + ", remaining=" + this.remaining + ", feature=" + this.feature + ", lifetime=" + this.lifetime + ")";
    }

    /**
     * Builds a member quota whose lifetime flag comes from the feature.
     */
    public LiquidMergeQuota(int remaining, BadgeType feature) {
        this(true, remaining, feature, feature.isLifetime);
    }
}

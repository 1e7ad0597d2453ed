/*
 * Immutable value for one bundle entry resolved by share code, with its name, availability and an
 * optional reason when unavailable; equality, hashing and text form all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedBundleItem {
    public final String shareCode;
    public final boolean available;
    public final String unavailableReason;
    public final String name;

    /**
     * Arguments come in a different order from the fields: name precedes unavailableReason, and
     * available is last.
     */
    public ResolvedBundleItem(String shareCode, String name, String unavailableReason, boolean available) {
        this.shareCode = shareCode;
        this.name = name;
        this.available = available;
        this.unavailableReason = unavailableReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResolvedBundleItem)) {
                return false;
            }
            ResolvedBundleItem item = (ResolvedBundleItem) obj;
            // Only unavailableReason may be null, so it alone goes through Intrinsics.areEqual;
            // shareCode and name are dereferenced directly.
            return this.shareCode.equals(item.shareCode) && this.name.equals(item.name) && this.available == item.available && Intrinsics.areEqual(this.unavailableReason, item.unavailableReason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // shareCode, name and available are folded through HashCombiner with 31, then the reason's
        // hash is added, or 0 when the reason is null.
        return (HashCombiner.combineBoolean(HashCombiner.combine(this.shareCode.hashCode() * 31, 31, this.name), 31, this.available)) + (this.unavailableReason == null ? 0 : this.unavailableReason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder m = EaseUtil.begin("ResolvedBundleItem(shareCode=", this.shareCode, ", name=", this.name, ", available=");
        m.append(this.available);
        m.append(", unavailableReason=");
        m.append(this.unavailableReason);
        m.append(")");
        return m.toString();
    }
}

/*
 * Value object holding three optional Integer counts, with equals, hashCode and toString over all
 * three; any of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileCounts2 {
    public final Integer configurations;
    public final Integer shares;
    public final Integer cloud;

    public ProfileCounts2(Integer configurations, Integer shares, Integer cloud) {
        this.configurations = configurations;
        this.shares = shares;
        this.cloud = cloud;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileCounts2)) return false;
        ProfileCounts2 that = (ProfileCounts2) o;
        // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null.
        if (!Intrinsics.areEqual(this.configurations, that.configurations)) return false;
        if (!Intrinsics.areEqual(this.shares, that.shares)) return false;
        if (!Intrinsics.areEqual(this.cloud, that.cloud)) return false;
        return true;
    }

    public final int hashCode() {
        // Nulls hash as 0 and the fields are folded with 31. For (1, 2, null) that gives (1 * 31 +
        // 2) * 31 + 0 = 1023.
        int result = configurations == null ? 0 : configurations.hashCode();
        result = result * 31 + (shares == null ? 0 : shares.hashCode());
        result = result * 31 + (cloud == null ? 0 : cloud.hashCode());
        return result;
    }

    public final String toString() {
        return "ProfileCounts(configurations=" + configurations
                + ", shares=" + shares
                + ", cloud=" + cloud + ")";
    }
}

/*
 * Value type recording whether an app is limited, isolated or neither, together with an optional
 * account token; equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceAppPolicy {
    public final boolean limited;
    public final boolean isolated;
    /**
     * May be null; hashCode counts a null token as 0.
     */
    public final String accountToken;

    public WorkspaceAppPolicy(String accountToken, boolean limited, boolean isolated) {
        this.limited = limited;
        this.isolated = isolated;
        this.accountToken = accountToken;
    }

    /**
     * True only when both flags are false; limited false with isolated true gives false.
     */
    public final boolean isUnmanaged() {
        return !limited && !isolated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkspaceAppPolicy)) {
            return false;
        }
        WorkspaceAppPolicy other = (WorkspaceAppPolicy) o;
        if (limited != other.limited) {
            return false;
        }
        if (isolated != other.isolated) {
            return false;
        }
        if (!Intrinsics.areEqual(accountToken, other.accountToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags first, then adds the token's hash, so policies that are equal
        // also hash equally.
        int hash = HashCombiner.combine(Boolean.hashCode(limited) * 31, 31, isolated);
        String token = this.accountToken;
        return hash + (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        return EaseUtil.appendSuffix(new StringBuilder("WorkspaceAppPolicy(limited=").append(limited).append(", isolated=").append(isolated)
                .append(", accountToken="), accountToken, ")");
    }
}

/*
 * Immutable value pairing a provider with an account hint; equality, hashing and text all use both
 * strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OAuthUnbindCooldownNotice {

    public final String provider;
    public final String accountHint;

    /**
     * The getClass calls reject a null argument with NullPointerException before any field is set.
     */
    public OAuthUnbindCooldownNotice(String provider, String accountHint) {
        provider.getClass();
        accountHint.getClass();
        this.provider = provider;
        this.accountHint = accountHint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthUnbindCooldownNotice)) {
            return false;
        }
        OAuthUnbindCooldownNotice other = (OAuthUnbindCooldownNotice) obj;
        if (!Intrinsics.areEqual(this.provider, other.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHint, other.accountHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Provider hash times 31 plus the hint's hash, over the same two fields equals compares,
        // so equal notices share a hash.
        return this.accountHint.hashCode() + (this.provider.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return EaseUtil.concat("OAuthUnbindCooldownNotice(provider=", this.provider, ", accountHint=", this.accountHint, ")");
    }
}

/*
 * Immutable value holding four boolean outcomes of password rule checks. Two instances are equal
 * only when all four flags match, and hashCode folds in the same four flags, so equal instances
 * hash alike. toString lists every flag by name.
 */
package unnamed;

public final class AccountPasswordRuleCheck {
    public final boolean hasNoSpaces;
    public final boolean hasOnlySupportedNonSpaceChars;
    public final boolean hasValidLength;
    public final boolean hasAtLeastTwoKinds;

    public AccountPasswordRuleCheck(boolean hasNoSpaces, boolean hasOnlySupportedNonSpaceChars, boolean hasValidLength, boolean hasAtLeastTwoKinds) {
        this.hasNoSpaces = hasNoSpaces;
        this.hasOnlySupportedNonSpaceChars = hasOnlySupportedNonSpaceChars;
        this.hasValidLength = hasValidLength;
        this.hasAtLeastTwoKinds = hasAtLeastTwoKinds;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself returns true before the type check and the field comparisons run.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPasswordRuleCheck)) {
            return false;
        }
        AccountPasswordRuleCheck accountPasswordRuleCheck = (AccountPasswordRuleCheck) obj;
        if (this.hasNoSpaces != accountPasswordRuleCheck.hasNoSpaces) {
            return false;
        }
        if (this.hasOnlySupportedNonSpaceChars != accountPasswordRuleCheck.hasOnlySupportedNonSpaceChars) {
            return false;
        }
        if (this.hasValidLength != accountPasswordRuleCheck.hasValidLength) {
            return false;
        }
        return this.hasAtLeastTwoKinds == accountPasswordRuleCheck.hasAtLeastTwoKinds;
    }

    @Override
    public final int hashCode() {
        // The first flag seeds the hash as its Boolean.hashCode times 31. For example, true gives
        // 1231 * 31 = 38161 and false gives 1237 * 31 = 38347. The next two flags are folded in
        // through HashCombiner.combine with multiplier 31.
        int combine = HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.hasNoSpaces) * 31, 31, this.hasOnlySupportedNonSpaceChars), 31, this.hasValidLength);
        // The last flag's hash is added without a further multiply by 31.
        return Boolean.hashCode(this.hasAtLeastTwoKinds) + combine;
    }

    @Override
    public final String toString() {
        return "AccountPasswordRuleCheck(hasNoSpaces=" + this.hasNoSpaces + ", hasOnlySupportedNonSpaceChars=" + this.hasOnlySupportedNonSpaceChars + ", hasValidLength=" + this.hasValidLength + ", hasAtLeastTwoKinds=" + this.hasAtLeastTwoKinds + ")";
    }
}

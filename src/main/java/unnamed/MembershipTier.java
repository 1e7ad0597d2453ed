/*
 * Three membership tiers with ordinals in declaration order: Member, Free, Quota.
 */
package unnamed;

public enum MembershipTier {
    Member,
    Free,
    Quota;

    MembershipTier() {}
}

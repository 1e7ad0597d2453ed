/*
 * Immutable value of seven account profile fields, with value equality, a matching hash and a
 * readable string. equals, hashCode and toString all read the same seven fields, so two snapshots
 * that compare equal also hash alike. equals calls equals on each of this snapshot's five Strings,
 * so all five must be non-null.
 */
package unnamed;

public final class AccountProfileSnapshot {
    public final String profileId;
    public final String username;
    public final String avatar;
    public final boolean member;
    /**
     * Both flags take part in equality, so snapshots that differ only in membershipKnown are
     * unequal even when member matches.
     */
    public final boolean membershipKnown;
    public final String accountNumber;
    public final String displayName;

    public AccountProfileSnapshot(String profileId, String username, String avatar, boolean member, boolean membershipKnown, String accountNumber, String displayName) {
        this.profileId = profileId;
        this.username = username;
        this.avatar = avatar;
        this.member = member;
        this.membershipKnown = membershipKnown;
        this.accountNumber = accountNumber;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the argument must be an
        // AccountProfileSnapshot whose fields match one by one, Strings by equals and flags by ==,
        // and the check stops at the first mismatch.
        if (this != obj) {
            return (obj instanceof AccountProfileSnapshot) && this.profileId.equals(((AccountProfileSnapshot) obj).profileId) && this.username.equals(((AccountProfileSnapshot) obj).username) && this.avatar.equals(((AccountProfileSnapshot) obj).avatar) && this.member == ((AccountProfileSnapshot) obj).member && this.membershipKnown == ((AccountProfileSnapshot) obj).membershipKnown && this.accountNumber.equals(((AccountProfileSnapshot) obj).accountNumber) && this.displayName.equals(((AccountProfileSnapshot) obj).displayName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from profileId's hash times 31 and threads it through HashCombiner with factor 31
        // for username, avatar, member, membershipKnown and accountNumber, in that order. It then
        // adds displayName's hash unscaled.
        return this.displayName.hashCode() + HashCombiner.combineString(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineString(HashCombiner.combineString(this.profileId.hashCode() * 31, 31, this.username), 31, this.avatar), 31, this.member), 31, this.membershipKnown), 31, this.accountNumber);
    }

    @Override
    public final String toString() {
        String profileId = this.profileId;
        String username = this.username;
        String avatar = this.avatar;
        boolean member = this.member;
        boolean membershipKnown = this.membershipKnown;
        String accountNumber = this.accountNumber;
        String displayName = this.displayName;
        // The output labels profileId as id, while every other label matches its field name;
        // appendClose finishes the text with displayName and the closing parenthesis.
        StringBuilder builder = EaseUtil.builderOf("AccountProfileSnapshot(id=", profileId, ", username=", username, ", avatar=");
        builder.append(avatar);
        builder.append(", member=");
        builder.append(member);
        builder.append(", membershipKnown=");
        builder.append(membershipKnown);
        builder.append(", accountNumber=");
        builder.append(accountNumber);
        builder.append(", displayName=");
        return EaseUtil.appendClose(builder, displayName, ")");
    }
}

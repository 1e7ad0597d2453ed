// The profile's membership cache (Owner.warning): the account it was read for and the membership status, read by the profile hub's MembershipPanel.
package unnamed;

public final class WarningState {
    public String ownerId;
    public MembershipStatus membership;
    public long cachedAt;
    public final MembershipCache dataSource = new MembershipCache();

    public static final void store(WarningState state, String ownerId, MembershipStatus membership) {
        state.ownerId = ownerId;
        state.membership = membership;
        state.cachedAt = System.nanoTime();
    }
}

// ProfileListener: the listener an Owner holds for its active workspace profile (ReceiverAction kind 17 sets it before starting the listener job).
package unnamed;

public final class ProfileListener {
    public final WorkspaceProfileIdentity profile;

    public ProfileListener(WorkspaceProfileIdentity profile) {
        this.profile = profile;
    }
}

package unnamed;

/** Photos or a video for the editor, opened on the given page. */
public final class PhotoSource implements PickSource {
    public final ProfileMode profileMode;

    public PhotoSource(ProfileMode profileMode) {
        profileMode.getClass();
        this.profileMode = profileMode;
    }
}

package unnamed;

/** What the media picker may do when asked: refused while busy, documents only, the page the picked photos open in, and whether originals are kept. */
public final class PickerAccess {
    public final boolean busy;
    public final boolean documentsOnly;
    public final ProfileMode profileMode;
    public final boolean keepOriginal;

    public PickerAccess(boolean busy, boolean documentsOnly, ProfileMode profileMode, boolean keepOriginal) {
        profileMode.getClass();
        this.busy = busy;
        this.documentsOnly = documentsOnly;
        this.profileMode = profileMode;
        this.keepOriginal = keepOriginal;
    }
}

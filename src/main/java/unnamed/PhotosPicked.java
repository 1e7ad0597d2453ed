package unnamed;

import java.util.List;

/** Picked photos for the editor; editSingle opens the first one in the photo editor. */
public final class PhotosPicked implements PickResult {
    public final List uris;
    public final ProfileMode profileMode;
    public final boolean editSingle;

    public PhotosPicked(List uris, ProfileMode profileMode, boolean editSingle) {
        uris.getClass();
        profileMode.getClass();
        this.uris = uris;
        this.profileMode = profileMode;
        this.editSingle = editSingle;
    }
}

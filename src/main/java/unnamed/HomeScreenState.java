package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;

// State of the home page header (ProfileMode.Empty): import readiness, a running export, the picked photo, membership, the map kind, the profile and its avatar.
public final class HomeScreenState {
    public final boolean importReady;
    public final boolean exportRunning;
    public final String selectedPhoto;
    public final boolean hasPhoto;
    public final boolean premium;
    public final StreetPanorama mapKind;
    public final AccountProfileSnapshot profile;
    public final Bitmap avatar;
    public final Function0 onAvatarClick;

    public HomeScreenState(boolean importReady, boolean exportRunning, String selectedPhoto, boolean hasPhoto, boolean premium, StreetPanorama mapKind, AccountProfileSnapshot profile, Bitmap avatar, Function0 onAvatarClick) {
        this.importReady = importReady;
        this.exportRunning = exportRunning;
        this.selectedPhoto = selectedPhoto;
        this.hasPhoto = hasPhoto;
        this.premium = premium;
        this.mapKind = mapKind;
        this.profile = profile;
        this.avatar = avatar;
        this.onAvatarClick = onAvatarClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeScreenState)) return false;
        HomeScreenState that = (HomeScreenState) other;
        return this.importReady == that.importReady
                && this.exportRunning == that.exportRunning
                && java.util.Objects.equals(this.selectedPhoto, that.selectedPhoto)
                && this.hasPhoto == that.hasPhoto
                && this.premium == that.premium
                && java.util.Objects.equals(this.mapKind, that.mapKind)
                && java.util.Objects.equals(this.profile, that.profile)
                && java.util.Objects.equals(this.avatar, that.avatar)
                && java.util.Objects.equals(this.onAvatarClick, that.onAvatarClick);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.importReady, this.exportRunning, this.selectedPhoto, this.hasPhoto, this.premium, this.mapKind, this.profile, this.avatar, this.onAvatarClick);
    }

    @Override
    public final String toString() {
        return "HomeScreenState(" + "importReady=" + this.importReady + ", " + "exportRunning=" + this.exportRunning + ", " + "selectedPhoto=" + this.selectedPhoto + ", " + "hasPhoto=" + this.hasPhoto + ", " + "premium=" + this.premium + ", " + "mapKind=" + this.mapKind + ", " + "profile=" + this.profile + ", " + "avatar=" + this.avatar + ", " + "onAvatarClick=" + this.onAvatarClick + ")";
    }
}

package unnamed;

/** What the in-app media picker accepts: photos, videos, and how many photos at most. */
public final class SelectionLimits {
    public final boolean allowPhoto;
    public final boolean allowVideo;
    public final int maxPhotos;

    public SelectionLimits(boolean allowPhoto, boolean allowVideo, int maxPhotos) {
        this.allowPhoto = allowPhoto;
        this.allowVideo = allowVideo;
        this.maxPhotos = maxPhotos;
    }
}

// What the device lets the media picker do now: SDK level, media permission grants and the vivo multi-photo rule.
package unnamed;

public final class MediaCapabilities {
    public final int sdk;
    public final boolean imagesGranted;
    public final boolean videoGranted;
    public final boolean userSelectedGranted;
    public final boolean mediaLocationGranted;
    public final boolean isVivo;
    public final boolean needsVideoForMulti;
    public final String videoPermission;

    public MediaCapabilities(int sdk, boolean imagesGranted, boolean videoGranted, boolean userSelectedGranted, boolean mediaLocationGranted, boolean isVivo, boolean needsVideoForMulti, String videoPermission) {
        this.sdk = sdk;
        this.imagesGranted = imagesGranted;
        this.videoGranted = videoGranted;
        this.userSelectedGranted = userSelectedGranted;
        this.mediaLocationGranted = mediaLocationGranted;
        this.isVivo = isVivo;
        this.needsVideoForMulti = needsVideoForMulti;
        this.videoPermission = videoPermission;
    }
}

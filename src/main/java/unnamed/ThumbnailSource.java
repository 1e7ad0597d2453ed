// ThumbnailSource: a footprint map's failed load as MapStatusOverlay and ThemeAwareContent see it (they test it for null); SnapshotRequestAction's
// snapshot request reads its format.
package unnamed;

public final class ThumbnailSource {
    public String format;
}

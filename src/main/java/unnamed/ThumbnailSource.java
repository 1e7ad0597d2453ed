// ThumbnailSource: a footprint map's failed load as MapStatusOverlay and ThemeAwareContent see it (a type only: they test it for null).
package unnamed;

public final class ThumbnailSource {
}

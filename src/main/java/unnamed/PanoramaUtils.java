// PanoramaUtils: map-kind checks of the map creation page (DispatchFunction3 kind 7); no map kind of this version (single, magazine, chapter) is a panorama.
package unnamed;

public final class PanoramaUtils {
    public static final boolean isPanorama(StreetPanorama kind) {
        kind.getClass();
        return false;
    }

    public static final boolean isSupported(StreetPanorama kind) {
        return isPanorama(kind);
    }
}

package unnamed;

/** How the photo watermark shows the location: place name, coordinates, hidden, or detailed address. */
public enum LocationMode {
    PlaceName,
    Coordinates,
    Hidden,
    DetailedAddress,
    ;

    LocationMode() {
    }
}

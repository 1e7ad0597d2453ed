package unnamed;

/** The moon's position in the sky (degrees); shown where the daylight view shows the sun. */
public final class MoonPosition extends SunPosition {
    public MoonPosition(double altitude, double azimuth) {
        super(altitude, azimuth);
    }
}

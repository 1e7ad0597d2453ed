package unnamed;

/** The sun's position in the sky (degrees), as the daylight view shows it. */
public final class MoonPosition extends SunPosition {
    public MoonPosition(double altitude, double azimuth) {
        super(altitude, azimuth);
    }
}

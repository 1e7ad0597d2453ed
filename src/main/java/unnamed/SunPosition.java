package unnamed;

/** Position of a body in the sky, in degrees: altitude above the horizon and azimuth from north. */
public class SunPosition {
    public final double altitude;
    public final double azimuth;

    public SunPosition(double altitude, double azimuth) {
        this.altitude = altitude;
        this.azimuth = azimuth;
    }
}

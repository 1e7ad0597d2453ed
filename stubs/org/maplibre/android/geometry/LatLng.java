// Stand-in for MapLibre Android's org.maplibre.android.geometry.LatLng (the renderer's native code does not load on the JVM): a latitude/longitude value.
package org.maplibre.android.geometry;

public final class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

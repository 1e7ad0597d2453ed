package unnamed;

import java.util.List;

import kotlin.Pair;

// A road route from the route service: its points (kotlin.Pair of two coordinates) and total distance in metres (NaN when unknown).
public final class RouteResult {
    public final List<Pair<Double, Double>> points;
    public final double distanceMeters;

    public RouteResult(List<Pair<Double, Double>> points, double distanceMeters) {
        this.points = points;
        this.distanceMeters = distanceMeters;
    }
}

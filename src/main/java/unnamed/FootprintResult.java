package unnamed;

import java.util.List;

// The result of a footprint library run: the records of the photos that were sorted (their FootprintPoints), the visits they form and the route between the visits (kotlin.Pair latitude, longitude).
public final class FootprintResult {
    public final List<?> records;
    public final List<?> visits;
    public final List<?> route;

    public FootprintResult(List<?> records, List<?> visits, List<?> route) {
        this.records = records;
        this.visits = visits;
        this.route = route;
    }
}

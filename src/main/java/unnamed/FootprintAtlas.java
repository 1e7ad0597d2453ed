package unnamed;

import java.util.List;

// FootprintAtlas: a footprint route: its stops (the visits' places) and the road through them, each a kotlin.Pair of latitude, longitude.
public final class FootprintAtlas {
    public final List stops;
    public final List path;

    public FootprintAtlas(List stops, List path) {
        this.stops = stops;
        this.path = path;
    }
}

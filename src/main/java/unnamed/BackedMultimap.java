package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Multimap stored as a map from key to a collection of values, with a cached total value count. */
public class BackedMultimap {
    public final Map map;
    public int totalSize;

    public BackedMultimap() {
        this(new HashMap());
    }

    public BackedMultimap(Map map) {
        this.map = map;
    }
}

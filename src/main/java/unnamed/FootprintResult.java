package unnamed;

import java.util.List;

// The result of a footprint library run: the records of the photos that were sorted.
public final class FootprintResult {
    public final List<?> records;

    public FootprintResult(List<?> records) {
        this.records = records;
    }
}

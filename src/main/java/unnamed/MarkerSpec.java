package unnamed;

/** One JPEG marker segment before the scan: its marker byte (0xE1 APP1, 0xDB DQT...) and the byte range it takes, marker included. */
public final class MarkerSpec {
    public final int marker;
    public final long start;
    public final long end;

    public MarkerSpec(int marker, long start, long end) {
        this.marker = marker;
        this.start = start;
        this.end = end;
    }
}

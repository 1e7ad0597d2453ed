package unnamed;

/** The error attached to a map basemap failure report; its message names feature and kind. */
public final class ReportTag extends RuntimeException {
    public ReportTag(String message) {
        super(message);
    }
}

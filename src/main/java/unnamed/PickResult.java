package unnamed;

/** What the media picker delivers for a request. */
public interface PickResult {
}

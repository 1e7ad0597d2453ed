package unnamed;

/** Result of a photo lookup: FoundPhoto or SidecarMissing. */
public abstract class PhotoLookupResult {
}

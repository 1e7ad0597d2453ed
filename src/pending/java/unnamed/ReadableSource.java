package unnamed;

/**
 * A marker type that declares no members of its own.
 */
public interface ReadableSource extends MappedMarker {
}

package unnamed;

/** Marker type implemented by NoOpProvider; declares no members. */
public interface ProviderKind {
}

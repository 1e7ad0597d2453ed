package unnamed;

/**
 * Marker interface that adds no members to InstallRequest.
 */
public interface SharedSource extends InstallRequest {
}

package unnamed;

/**
 * Supplies a ShareCallback spec.
 */
public interface SpecProvider {
    ShareCallback getSpec();
}

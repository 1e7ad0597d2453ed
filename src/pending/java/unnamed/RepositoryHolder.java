package unnamed;

/**
 * Only holds the repository.
 */
public final class RepositoryHolder implements TouchInputHandler {
    public final d81 repository;

    public RepositoryHolder(d81 repository) {
        this.repository = repository;
    }
}

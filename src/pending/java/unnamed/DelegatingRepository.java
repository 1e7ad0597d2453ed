/*
 * TouchInputHandler implementation that only stores a repository handle and adds no behavior of
 * its own.
 */
package unnamed;

public final class DelegatingRepository implements TouchInputHandler {

    public final RepositoryHandle repository;

    public DelegatingRepository(RepositoryHandle repository) {
        this.repository = repository;
    }
}

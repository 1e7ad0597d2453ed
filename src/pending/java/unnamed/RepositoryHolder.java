package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Only holds the repository.
 */
public final class RepositoryHolder implements TouchInputHandler {
    public final Function3 repository;

    public RepositoryHolder(Function3 repository) {
        this.repository = repository;
    }
}

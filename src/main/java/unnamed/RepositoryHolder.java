/*
 * Modifier element that only carries a three-argument function through a Compose modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class RepositoryHolder implements Modifier.Element {
    public final Function3 repository;

    public RepositoryHolder(Function3 repository) {
        this.repository = repository;
    }
}

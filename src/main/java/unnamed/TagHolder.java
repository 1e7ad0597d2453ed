/*
 * TagProvider that holds a set of tags by reference.
 */
package unnamed;

import java.util.Set;

public final class TagHolder implements TagProvider {
    public final Set tags;

    public TagHolder(Set tags) {
        this.tags = tags;
    }
}

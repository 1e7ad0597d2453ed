/*
 * Source of items per page number, with a check for further pages.
 */
package unnamed;

import java.util.List;

public interface PagedSource {
    List itemsFor(Integer page);

    boolean hasMore();
}

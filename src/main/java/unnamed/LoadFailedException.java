/*
 * Checked exception carrying a message; the one-argument form passes an empty ImmutableList, and a
 * null list makes checkNotNull throw.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class LoadFailedException extends Exception {
    public LoadFailedException(String message) {
        this(message, ImmutableList.of());
    }

    public LoadFailedException(String message, ImmutableList resource) {
        super(message);
        Preconditions.checkNotNull(resource);
    }
}

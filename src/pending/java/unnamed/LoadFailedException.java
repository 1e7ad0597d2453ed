package unnamed;

/**
 * Checked exception for a failed load.
 */
public final class LoadFailedException extends Exception {
    public LoadFailedException(String message) {
        // Without a resource, Resource2.DEFAULT is used.
        this(message, Resource2.DEFAULT);
    }

    public LoadFailedException(String message, Resource2 resource) {
        super(message);
        // The resource is only null-checked, never stored.
        AbstractList2.checkNotNull(resource);
    }
}

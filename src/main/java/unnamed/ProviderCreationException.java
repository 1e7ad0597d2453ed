package unnamed;

/** Thrown by ViewProvider.createView when creating the view fails. */
public class ProviderCreationException extends Exception {
    public ProviderCreationException() {
        super();
    }

    public ProviderCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}

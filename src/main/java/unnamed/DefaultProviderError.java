// DefaultProviderError: thrown by a default provider that must never be asked (DefaultProvider 5).
package unnamed;

public final class DefaultProviderError extends IllegalStateException {
    public final int kind;

    public DefaultProviderError(int kind) {
        super("Unexpected call to default provider");
        this.kind = kind;
    }
}

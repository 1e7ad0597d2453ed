package unnamed;

/**
 * Closing cancels the scope with no cause.
 */
public final class ScopeHandle implements AutoCloseable, ScopeOwner {
    public final ChainedModifier scope;

    public ScopeHandle(ChainedModifier scope) {
        this.scope = scope;
    }

    @Override
    public final void close() {
        ExceptionUtils.cancel(scope, null);
    }

    @Override
    public final ChainedModifier getScope() {
        return this.scope;
    }
}

package unnamed;

/**
 * Returns itself as its own result, so the context is ignored.
 */
public final class ResultHolder2 extends DrawNodeBase implements ResultProvider {
    public boolean ready;
    public HolderState state;

    @Override
    public final Object createResult(Object context) {
        return this;
    }
}

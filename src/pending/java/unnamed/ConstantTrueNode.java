package unnamed;

/**
 * A handle that always reports active and never cancelled, and serves as its own node.
 */
public final class ConstantTrueNode extends JobSupport implements JobHandle {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ConstantTrueNode getNode() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}

package unnamed;

/**
 * Links a child task to its parent job so cancellation passes both ways.
 */
public final class ChildLinkNode extends CompletionNode implements ChildLink {
    public final ChildTask node;

    public ChildLinkNode(ChildTask node) {
        this.node = node;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // The parent job decides whether a child's cancellation is handled.
        return getJob().childCancelled(cause);
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.node.parentCancelled(getJob());
    }
}

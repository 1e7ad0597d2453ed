// ComposeNode: a share's stop callbacks (FlagGatedRunner): the handler that stops a running share and the callback that cancels one not yet started; and the refresh of my shares (ComposableLambda3 0's 刷新).
package unnamed;

public final class ComposeNode {
    public final Object stopHandler;
    public final Object stopCallback;
    public Object onRefresh;

    public ComposeNode(Object stopHandler, Object stopCallback) {
        this.stopHandler = stopHandler;
        this.stopCallback = stopCallback;
    }
}

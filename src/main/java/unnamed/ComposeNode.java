// ComposeNode: a share's stop callbacks (FlagGatedRunner): the handler that stops a running share and the callback that cancels one not yet started; and the my-shares block's row actions (SharesContentBuilder).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeNode {
    public final Object stopHandler;
    public final Object stopCallback;
    public Function1 primaryAction;
    public Function1 secondaryAction;
    public Object onRefresh;

    public ComposeNode(Object stopHandler, Object stopCallback) {
        this.stopHandler = stopHandler;
        this.stopCallback = stopCallback;
    }
}

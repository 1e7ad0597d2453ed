/*
 * Runs a stop action from the held ComposeNode unless a flag on the ShareSnapshot says it is no
 * longer needed. Kind 0 checks finished and calls stopHandler.run; any other kind checks started
 * and invokes stopCallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagGatedRunner implements Function0 {
    public final int kind;
    public final ShareSnapshot state;
    public final ComposeNode callbacks;

    public FlagGatedRunner(ShareSnapshot shareState, ComposeNode callbacks, int i) {
        this.kind = i;
        this.state = shareState;
        this.callbacks = callbacks;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeNode composeNode = this.callbacks;
        ShareSnapshot shareSnapshot = this.state;
        switch (i) {
            case 0:
                // The flags are read when the callback fires, not when it is built, so changes
                // made after construction are seen.
                if (!shareSnapshot.finished) {
                    ((ActionHandler) composeNode.stopHandler).run();
                }
                return unit;
            default:
                if (!shareSnapshot.started) {
                    ((Function0) composeNode.stopCallback).invoke();
                }
                return unit;
        }
    }
}

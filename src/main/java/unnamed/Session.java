// Session: the session a click action (DelegatingAction) hands its click to; handleAction runs the action it was made with.
// RenderContinuation variant 2 starts its preview pipeline and publishes the running handle in current.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class Session {
    public final Function0 action;
    public Pipeline pipeline;
    public final AtomicReference current = new AtomicReference();

    public Session(Function0 action) {
        this.action = action;
    }

    public final void handleAction() {
        this.action.invoke();
    }
}

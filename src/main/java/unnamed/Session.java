// Session: the session a click action (DelegatingAction) hands its click to; handleAction runs the action it was made with.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Session {
    public final Function0 action;

    public Session(Function0 action) {
        this.action = action;
    }

    public final void handleAction() {
        this.action.invoke();
    }
}

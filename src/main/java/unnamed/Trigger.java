package unnamed;

import kotlin.jvm.functions.Function0;

/** An action fired once a map kind is chosen (Dispatcher7's default kind). */
public final class Trigger {
    public final Function0 action;

    public Trigger(Function0 action) {
        this.action = action;
    }

    public final void fire() {
        this.action.invoke();
    }
}

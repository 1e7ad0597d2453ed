package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Finish action. Unless cancelled, it closes the sink or clears the session flag, then runs
 * onFinish.
 */
public final class CleanupAction implements ClickAction {
    public final int mode;
    public final boolean cancelled;
    public final ClickAction onFinish;
    public final boolean closeSink;
    public final ActionHolder sink;
    public final MutableState session;

    public CleanupAction(boolean cancelled, ClickAction onFinish, boolean closeSink, ActionHolder sink, MutableState session, int mode) {
        this.mode = mode;
        this.cancelled = cancelled;
        this.onFinish = onFinish;
        this.closeSink = closeSink;
        this.sink = sink;
        this.session = session;
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        Unit unit = Unit.a;
        MutableState session = this.session;
        ActionHolder sink = this.sink;
        boolean closeSink = this.closeSink;
        ClickAction onFinish = this.onFinish;
        boolean cancelled = this.cancelled;
        switch (mode) {
            case 0:
                if (!cancelled) {
                    if (closeSink) {
                        sink.close();
                    } else {
                        session.setValue(false);
                    }
                    // Mode 0 allows a null onFinish; other modes call it unconditionally and throw
                    // on null.
                    if (onFinish != null) {
                        onFinish.run();
                    }
                }
                return unit;
            default:
                if (!cancelled) {
                    if (closeSink) {
                        sink.close();
                    } else {
                        session.setValue(false);
                    }
                    onFinish.run();
                }
                return unit;
        }
    }
}

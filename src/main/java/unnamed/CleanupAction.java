/*
 * A no-argument callback that does nothing once cancelled is set. Otherwise it ends a picker
 * session, either by closing the sink or by setting the session state to false, and then runs
 * onFinish. The constructor only copies its arguments, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class CleanupAction implements Function0 {
    public final int mode;
    public final boolean cancelled;
    public final Function0 onFinish;
    public final boolean closeSink;
    public final MediaPickerSession sink;
    public final MutableState session;

    public CleanupAction(boolean cancelled, Function0 onFinish, boolean closeSink, MediaPickerSession sink, MutableState session, int mode) {
        this.mode = mode;
        this.cancelled = cancelled;
        this.onFinish = onFinish;
        this.closeSink = closeSink;
        this.sink = sink;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState session = this.session;
        MediaPickerSession sink = this.sink;
        boolean closeSink = this.closeSink;
        Function0 onFinish = this.onFinish;
        boolean cancelled = this.cancelled;
        // Both branches do the same work. Mode 0 skips a null onFinish, while any other mode calls
        // it unconditionally and so needs it non-null.
        switch (mode) {
            case 0:
                if (!cancelled) {
                    // closeSink selects exactly one of the two shutdown steps; the other is not
                    // run.
                    if (closeSink) {
                        sink.close();
                    } else {
                        session.setValue(false);
                    }
                    if (onFinish != null) {
                        onFinish.invoke();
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
                    onFinish.invoke();
                }
                return unit;
        }
    }
}

// Exit button of a forced update: closes the host activity and its task (nothing happens without an activity).
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitAppAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ExitAppAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.activity != null) {
            this.activity.finishAndRemoveTask();
        }
        return Unit.INSTANCE;
    }
}

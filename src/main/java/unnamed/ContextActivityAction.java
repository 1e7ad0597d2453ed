package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click action with a context and an activity (kind 14: the widget consent card opens the app for the privacy choice, then the configuration closes cancelled). */
public final class ContextActivityAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Activity activity;

    public ContextActivityAction(int kind, Context context, Activity activity) {
        this.kind = kind;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        if (intent != null) {
            this.activity.startActivity(intent);
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

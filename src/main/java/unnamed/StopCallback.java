package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Live widget stop (LIVE_WIDGET_STOP, run under goAsync): ends the play whose token it carries; a stale token is ignored. */
public final class StopCallback implements Function1 {
    public final int kind;
    public final long playToken;
    public final Context context;

    public StopCallback(int kind, long playToken, Context context) {
        this.kind = kind;
        this.playToken = playToken;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        LiveWidgetStore.stopPlayback(this.context, this.playToken);
        return Unit.INSTANCE;
    }
}

/*
 * Holds suspension state for LiveWidgetStore.loadLogoFallback. The fields keep its working values
 * between suspension points.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public ErrorReporter2 job;
    public Context context;
    public String url;
    public Exception error;
    public Object result;
    public int labelState;
    public final LiveWidgetStore owner;

    public ImageLoadContinuation(LiveWidgetStore liveWidgetStore, Continuation continuation) {
        super(continuation);
        this.owner = liveWidgetStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this object as being resumed. loadLogoFallback is then
        // re-entered with null arguments and this continuation, so it continues from the saved
        // fields rather than its parameters.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadLogoFallback(null, null, this);
    }
}

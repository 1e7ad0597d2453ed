/*
 * Coroutine frame for CanvasContext.load. Its fields keep load's locals across suspension, and
 * resuming stores the result and calls load again with this frame.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class UriLoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef photoSink;
    public ActiveStore loadRequest;
    public Uri uri;
    public LoadRequest request;
    public PhotoItem loadOptions;
    public boolean isFirstPass;
    public int attempt;
    public Object result;
    public int labelBits;
    public final CanvasContext this$0;

    public UriLoadContinuation(CanvasContext canvasContext, Continuation continuation) {
        super(continuation);
        this.this$0 = canvasContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, the usual Kotlin signal that lets load
        // tell a resumption from a fresh call. load then reads its state from this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, null, false, this);
    }
}

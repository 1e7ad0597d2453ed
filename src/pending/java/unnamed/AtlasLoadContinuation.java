/*
 * Continuation frame for EditorHelpersKt.runWithCacheDir: invokeSuspend stores the resumed value,
 * marks the frame as resumed, and calls that function again with this object in place of its other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AtlasLoadContinuation extends ContinuationImpl {
    public Disposable loadRequest;
    public ProgressListener request;
    public Object result;
    public int labelBits;

    public AtlasLoadContinuation(Continuation producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return EditorHelpersKt.runWithCacheDir(null, null, null, this);
    }
}

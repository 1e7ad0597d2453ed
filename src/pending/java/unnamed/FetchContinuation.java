/*
 * The coroutine frame for DiagnosticUploader.prepareSample. On resume it stores the result, sets
 * the sign bit of label, and calls prepareSample again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiagnosticUploader uploader;

    public FetchContinuation(DiagnosticUploader uploader, Continuation completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit marks that this frame is resuming rather
        // than starting.
        this.label |= Integer.MIN_VALUE;
        Object prepareSample = this.uploader.prepareSample(null, null, null, false, this);
        // A suspension marker is passed up unchanged; any other value goes through Results.box.
        if (prepareSample == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return prepareSample;
        }
        return Results.box(prepareSample);
    }
}

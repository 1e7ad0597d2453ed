/*
 * Continuation state for MotionPhotoUtils.importImageFromUrl: context, result and label carry
 * values across suspension, and each resume stores the result and calls that method again with
 * null arguments and this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume for importImageFromUrl.
        this.label |= Integer.MIN_VALUE;
        return MotionPhotoUtils.importImageFromUrl(null, null, this);
    }

    public ContextContinuation(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Continuation for the suspending MultiHolder.loadBitmap. On resume, invokeSuspend saves the
 * result, sets the sign bit of label and calls loadBitmap again, passing itself back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final MultiHolder owner;
    public int label;
    public Ref.ObjectRef cacheStore;

    public SuspendContinuation(final MultiHolder owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, this);
    }
}

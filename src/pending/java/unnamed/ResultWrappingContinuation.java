/*
 * Continuation for CloudApi.fetch that, on resumption, calls fetch again with itself and passes
 * the answer on.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public Ref.ObjectRef delegate;
    public Context context;
    public Object input;
    public final CloudApi repository;

    public Object result;

    public int labelState;

    public ResultWrappingContinuation(CloudApi photoRepository, Continuation continuation) {
        super(continuation);
        this.repository = photoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetch(null, this);
        // The suspension marker is returned as is so the caller stays suspended; any other value
        // is wrapped by Results.box.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : Results.box(fetched);
    }
}

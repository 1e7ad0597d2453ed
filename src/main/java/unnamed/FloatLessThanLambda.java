/*
 * A Kotlin suspend lambda that tests whether a float is below a fixed threshold. invoke converts
 * its first argument to a float. create builds a fresh instance carrying the same threshold and
 * that value. invokeSuspend then returns the comparison as a boxed Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FloatLessThanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;
    public final float threshold;

    public FloatLessThanLambda(float threshold, Continuation producerNode) {
        super(2, producerNode);
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float number = ((Number) obj).floatValue();
        return ((FloatLessThanLambda) create(number, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation producerNode) {
        FloatLessThanLambda lambda = new FloatLessThanLambda(this.threshold, producerNode);
        lambda.value = ((Number) obj).floatValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float current = this.value;
        // A failed resume result is rethrown here, before any comparison is made.
        ResultKt.throwOnFailure(obj);
        // Strictly less than: with threshold 0.5, the value 0.3 gives true, while 0.5 and NaN give
        // false.
        return Boolean.valueOf(current < this.threshold);
    }
}

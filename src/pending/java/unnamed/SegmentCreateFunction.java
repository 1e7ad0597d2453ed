/*
 * A Kotlin function-reference object for kotlinx.coroutines' createSegment. invoke unboxes a
 * segment id, takes the previous SemaphoreSegment and builds a new SemaphoreSegment from them.
 * CREATE_SEGMENT is the single instance, created in the static block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SegmentCreateFunction extends FunctionReferenceImpl implements Function2
{
    public static final SegmentCreateFunction CREATE_SEGMENT;
    
    public SegmentCreateFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(final Object idArg, final Object prevArg) {
        // A null id throws on unboxing; a null previous segment passes the cast.
        final long id = ((Number)idArg).longValue();
        final SemaphoreSegment prev = (SemaphoreSegment)prevArg;
        // read only so that SemaphoreKt is initialized
        final int ignored = SemaphoreKt.a;
        return new SemaphoreSegment(id, prev, 0);
    }
    
    static {
        // invoke reads none of the owner, name or signature passed here.
        CREATE_SEGMENT = new SegmentCreateFunction(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}

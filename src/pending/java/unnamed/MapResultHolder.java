/*
 * Continuation for a suspended EditorHelpersKt.collectAndRecycle call: it carries a LinkedHashMap,
 * an ObjectRef and a label between suspensions, and on resume stores the result and calls
 * collectAndRecycle again with null arguments and itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class MapResultHolder extends ContinuationImpl {
    public LinkedHashMap L$0;
    public Ref.ObjectRef L$1;
    public int label;
    public Object result;

    public MapResultHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return EditorHelpersKt.collectAndRecycle(null, null, null, null, this);
    }
}

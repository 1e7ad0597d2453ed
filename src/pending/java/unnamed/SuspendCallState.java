/*
 * Continuation frame for a suspending call to VideoMetadataKt.loadCommunityPages, with fields for
 * a cache, items, counters and the resumed value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public Object value;
    public int count;
    public LinkedHashMap cache;
    public Function2 scope;
    public List items;
    public int size;
    public int index;
    public int flags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Stores the resumed result and sets the top bit of flags. It then calls
        // loadCommunityPages again, passing this frame as the continuation and 0, 0 and null as
        // the other arguments.
        this.flags |= Integer.MIN_VALUE;
        return VideoMetadataKt.loadCommunityPages(0, 0, null, this);
    }

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
}

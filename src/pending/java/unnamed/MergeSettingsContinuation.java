/*
 * Continuation state for RouteUtils.fetchSegmentedRoute. Its fields hold the lists, counters and
 * callback that must survive suspension, and each resume stores the result and calls that method
 * again with null arguments and this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class MergeSettingsContinuation extends ContinuationImpl {
    public List entries;
    public List settingsOwner;
    public int index;
    public List items;
    public int lengths;
    public PairDeque renderer;
    public Object result;
    public int resumeLabel;
    public int total;
    public int count;
    public Function2 layoutState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume rather than a fresh start.
        this.resumeLabel |= Integer.MIN_VALUE;
        return RouteUtils.fetchSegmentedRoute(null, null, this);
    }

    public MergeSettingsContinuation(Continuation continuation) {
        super(continuation);
    }
}

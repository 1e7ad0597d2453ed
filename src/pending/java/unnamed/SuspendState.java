/*
 * Stores the suspended state of the encode routine between resumptions: the fields keep its
 * locals, the closeables it holds and the size and offset values it works with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
public final class SuspendState extends ContinuationImpl {
    public int flags;
    public FrameTable scope;
    public PageTimeline owner;
    public Function0 dispatcher;
    public FrameHandler onFrame;
    public Ref.LongRef stateA;
    public Ref.LongRef stateB;
    public Ref.LongRef stateC;
    public int pendingIndex;
    public long pendingTime;
    public Object pendingValue;
    public Counter channel;
    public Ref.ObjectRef holder;
    public AutoCloseable closeableA;
    public SurfaceVideoEncoder result;
    public AutoCloseable closeableB;
    public FootprintRenderer sink;
    public AutoCloseable closeableC;
    public LiveFrameDecoder listener;
    public int stepIndex;
    public int widthPx;
    public int heightPx;
    public int offsetX;
    public int offsetY;

    public SuspendState(Continuation parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // The top bit of flags is set before re-entering encode with null and zero arguments plus
        // this object, so on resume the values come from the saved fields and pendingValue, not
        // from those arguments.
        this.flags |= Integer.MIN_VALUE;
        return CloseableUtils.encode(null, null, null, 0, 0, 0, null, null, null, this);
    }
}

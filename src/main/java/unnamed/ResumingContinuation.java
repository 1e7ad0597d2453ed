/*
 * Holds the suspended state of AvatarLoader.syncAvatar between resumptions. Its fields keep the
 * job, path, flag and mutex that must survive a suspension. Each resume stores the incoming
 * result, sets the sign bit of stateIndex and calls syncAvatar again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {

    public final AvatarLoader owner;

    public kotlinx.coroutines.Job result;

    public String path;

    public boolean started;

    public int stateIndex;

    public Object resultValue;

    public kotlinx.coroutines.sync.Mutex cursor;

    public ResumingContinuation(final AvatarLoader owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.resultValue = o;
        this.stateIndex |= Integer.MIN_VALUE;
        return owner.syncAvatar(false, this);
    }
}

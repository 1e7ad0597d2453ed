/*
 * Holds the suspended state for MotionPhotoUtils.fadeOut and calls back into it on resume, with
 * the stored result and bit 31 of label set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public FlowCollectContinuation(Continuation completion) {
        super(completion);
    }

    public androidx.compose.animation.core.Animatable collector;
    public int label;
    public boolean started;
    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;

        this.label |= 1 << 31;
        return MotionPhotoUtils.fadeOut(null, this);
    }
}

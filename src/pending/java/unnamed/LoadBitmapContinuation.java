package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
public final class LoadBitmapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Ref.ObjectRef collector;
    public LoadSuccess stateHolder;

    public LoadBitmapContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so loadEditorBitmap knows it is being resumed and not
        // newly called.
        this.label |= Integer.MIN_VALUE;
        return MotionPhotoUtils.loadEditorBitmap(null, null, this);
    }
}

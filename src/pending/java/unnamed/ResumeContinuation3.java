/*
 * Continuation holding the suspended state of ColorUtils.probeEmbeddedPhoto, with fields that keep
 * its locals across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
public final class ResumeContinuation3 extends ContinuationImpl {
    public Emitter source;
    public Ref.ObjectRef target;
    public boolean started;
    public Object result;
    public int label;

    public ResumeContinuation3(Continuation producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so probeEmbeddedPhoto continues from this
        // object's saved label and fields rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return ColorUtils.probeEmbeddedPhoto(null, false, null, this);
    }
}

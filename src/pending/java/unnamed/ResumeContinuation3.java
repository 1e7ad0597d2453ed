package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Resumption state for a suspend call; the fields keep locals across suspension points.
 */
public final class ResumeContinuation3 extends Continuation {
    public Emitter source;
    public Ref.ObjectRef target;
    public boolean started;
    public Object result;
    public int label;

    public ResumeContinuation3(ProducerNode producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed function this is a re-entry, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ColorUtils.resume(null, false, null, this);
    }
}

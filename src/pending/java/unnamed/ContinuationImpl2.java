package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for refreshCloudSession; the fields keep locals alive across suspension points.
 */
public final class ContinuationImpl2 extends ContinuationImpl {
    public /* synthetic */ Object input;
    public int label;
    public ControlState controlState;
    public CloudSession session;
    public ProgressAction progress;
    public ClickAction onSuccess;
    public Transform onFailure;
    public ClickAction onCancel;
    public ClickAction onFinish;
    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        // Setting the sign bit marks a resumption, so the function continues from its saved label
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return MediaExportKt.refreshCloudSession(null, null, null, null, null, null, null, this);
    }

    public ContinuationImpl2(Continuation $completion) {
        super($completion);
    }
}

/*
 * Continuation object for MediaExportKt.loadCloudData. It holds a label and fields for that
 * function's callbacks, session and interim result between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContinuationImpl2 extends ContinuationImpl {
    public /* synthetic */ Object input;
    public int label;
    public ControlState controlState;
    public CloudSession session;
    public ProgressAction progress;
    public Function0 onSuccess;
    public Function1 onFailure;
    public Function0 onCancel;
    public Function0 onFinish;
    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        // On resume the result is stored and the sign bit of label is set before loadCloudData is
        // re-entered with null arguments and this object, so that function must take what it needs
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return MediaExportKt.loadCloudData(null, null, null, null, null, null, null, this);
    }

    public ContinuationImpl2(Continuation $completion) {
        super($completion);
    }
}

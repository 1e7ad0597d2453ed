/*
 * Keeps the suspended state of WatermarkStateManager.saveAndRender, whose locals resumeSource,
 * resource and flow survive suspension here. On resume, invokeSuspend stores the result, sets
 * labelState's sign bit and re-enters saveAndRender with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {

    public final WatermarkStateManager host;

    public LogoDetail resumeSource;

    public AutoCloseable resource;

    public PreparedConfig flow;

    public Object result;

    public int labelState;

    public ContinuationState3(WatermarkStateManager watermarkStateManager, Continuation continuation) {
        super(continuation);
        host = watermarkStateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= 0x80000000;
        return host.saveAndRender(null, this);
    }
}

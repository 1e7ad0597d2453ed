/*
 * Runs a frame task when the Choreographer delivers a frame, then resumes a waiting coroutine
 * continuation with the task's result, or with a failure that wraps whatever the task threw.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;
import kotlin.Result;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final kotlinx.coroutines.CancellableContinuation jobValue;
    public final Function1 frameTask;

    public FrameCallbackDispatcher(kotlinx.coroutines.CancellableContinuation jobValue, androidx.compose.ui.platform.AndroidUiFrameClock awaiter, Function1 frameTask) {
        this.jobValue = jobValue;
        this.frameTask = frameTask;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 frameTask = this.frameTask;
        Object wrappedResult;
        try {
            // The frame time is passed to the task boxed as a Long.
            wrappedResult = frameTask.invoke(frameTimeNanos);
        } catch (Throwable error) {
            // Because Throwable is caught, the continuation is resumed every time, and the error
            // reaches the waiting coroutine instead of being thrown on the frame thread.
            wrappedResult = new Result.Failure(error);
        }
        this.jobValue.resumeWith(wrappedResult);
    }
}

/*
 * Cancellation exception that keeps the FlowCollector it was built with as token; fillInStackTrace
 * sets an empty stack, so building it captures no frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {
  public final transient Object token;

  public AbortFlowException(FlowCollector flowToken) {
    super("Flow was aborted, no more elements needed");
    this.token = flowToken;
  }

  @Override
  public Throwable fillInStackTrace() {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}

/*
 * Wraps an AddressSink so it can act as a Resumable, forwarding dispatch, context, resume, cancel
 * and completeResume unchanged. Only the two send paths add work. They clear the state field of
 * the shared EntitlementState and attach a release action built from that state and this adapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSenderAdapter implements Resumable, WaiterData {
   public final EntitlementState state;
   public final AddressSink sink;

   public ChannelSenderAdapter(EntitlementState state, AddressSink sink) {
      super();
      this.state = state;
      this.sink = sink;
   }

   @Override
   public final void dispatch(QueueSegment task, int mode) {
      this.sink.dispatch(task, mode);
   }

   @Override
   public final CoroutineContext getContext() {
      return this.sink.chain;
   }

   @Override
   public final void resume(Object value) {
      this.sink.resume(value);
   }

   @Override
   public final void startSend(Object token, Function3 cleanup) {
      Unit unit = (Unit)token;
      // The field is cleared before the enqueue, so it is already null when the sink receives the
      // release action.
      EntitlementState.stateUpdater.set(this.state, null);
      ActionDispatcher releaseAction = new ActionDispatcher(2, this.state, this);
      this.sink.enqueue(unit, this.sink.handler, new LambdaDispatcher2(5, releaseAction));
   }

   @Override
   public final Object tryResume(Object value, Function3 cleanup) {
      Unit unit = (Unit)value;
      LambdaDispatcher2 releaseAction = new LambdaDispatcher2(this.state, this);
      Object resumeToken = this.sink.attemptResume(unit, releaseAction);
      // Cleared only when the sink returns a token; a null token leaves the state untouched.
      if (resumeToken != null) {
         EntitlementState.stateUpdater.set(this.state, null);
      }

      return resumeToken;
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.sink.cancel(cause);
   }

   @Override
   public final void completeResume(Object token) {
      this.sink.completeResume(token);
   }
}

/*
 * Holds the saved locals and state label of a suspended animateTo call. On resume it stores the
 * result, sets the top bit of label and calls animateTo again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for a suspended {@link MotionController#animateTo} call. */
public final class ThrowingContinuation extends ContinuationImpl {

  public TargetState L$0;
  public MotionSpec L$1;
  public float F$0;
  public Object result;
  public int label;
  public final MotionController this$0;

  public ThrowingContinuation(MotionController controller, Continuation continuation) {
    super(continuation);
    this.this$0 = controller;
  }

  @Override // unnamed.Continuation2
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return MotionController.animateTo(this.this$0, null, null, 0.0f, 0.0f, this);
  }
}

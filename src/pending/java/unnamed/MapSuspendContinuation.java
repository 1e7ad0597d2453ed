/*
 * Continuation used to resume MapHost.mapSuspend. It saves the result, sets the sign bit of label
 * and re-enters mapSuspend with its map, a null argument and itself; input and owner are not set
 * here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MapHost map;
   public MapInput input;
   public MapOwner owner;

   public MapSuspendContinuation(MapHost map, Continuation completion) {
      super(completion);
      this.map = map;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MapHost.mapSuspend(this.map, null, this);
   }
}

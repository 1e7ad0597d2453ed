/*
 * Deferred callback that passes the captured ProductEntry to a ComposeNode handler: classId 0
 * invokes stopHandler and any other id invokes stopCallback. Both fields are cast to Function1 at
 * call time, so they must hold one-argument functions, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryCallbackAction implements Function0 {
   public final int classId;
   public final ComposeNode $pendingQueue;
   public final ProductEntry $seg;

   public EntryCallbackAction(final ComposeNode $pendingQueue, final ProductEntry $seg, final int classId) {
      this.classId = classId;
      this.$pendingQueue = $pendingQueue;
      this.$seg = $seg;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      ProductEntry seg = this.$seg;
      ComposeNode pendingQueue = this.$pendingQueue;
      switch (classId) {
         case 0: {
            ((Function1) pendingQueue.stopHandler).invoke(seg);
            return unit;
         }
         default: {
            ((Function1) pendingQueue.stopCallback).invoke(seg);
            return unit;
         }
      }
   }
}

package unnamed;

import kotlin.Unit;

public final class EntryCallbackAction implements ClickAction {
   public final int classId;
   public final ComposeNode $pendingQueue;
   public final ProductEntry $seg;

   public EntryCallbackAction(final ComposeNode $pendingQueue, final ProductEntry $seg, final int classId) {
      this.classId = classId;
      this.$pendingQueue = $pendingQueue;
      this.$seg = $seg;
   }

   @Override
   public final Object runAction() {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      ProductEntry seg = this.$seg;
      ComposeNode pendingQueue = this.$pendingQueue;
      switch (classId) {
         // Action 0 passes the entry to the primary callback and any other action passes it to the
         // secondary one.
         case 0: {
            ((Transform) pendingQueue.primaryCallback).apply(seg);
            return unit;
         }
         default: {
            ((Transform) pendingQueue.secondaryCallback).apply(seg);
            return unit;
         }
      }
   }
}

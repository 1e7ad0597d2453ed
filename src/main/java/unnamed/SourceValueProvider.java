/*
 * Zero-argument callback over a MediaPickerSession whose kind picks one of seven branches. Kinds 0
 * to 2 read the currently selected export item, and the other branches act on the session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SourceValueProvider implements Function0 {
   public final int kind;
   public final MediaPickerSession session;

   public SourceValueProvider(MediaPickerSession session, int kind) {
      this.kind = kind;
      this.session = session;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Long positiveDuration = null;
      Unit unit = Unit.INSTANCE;
      MediaPickerSession session = this.session;
      switch (kind) {
         case 0:
            // getOrNull returns null when selectedIndex falls outside the items list, so an empty
            // list or a negative index yields no item instead of an exception.
            return (ExportItem) CollectionsKt.getOrNull(session.getState().items, session.getState().selectedIndex);
         case 1:
            {
               ExportItem item = (ExportItem) CollectionsKt.getOrNull(session.getState().items, session.getState().selectedIndex);
               long duration;
               if (item != null) {
                  ItemTiming timing = item.timing;
                  if (timing != null) {
                     long value = timing.durationMs;
                     Long boxedValue = value;
                     // Only a positive duration is used. A missing item, missing timing or
                     // non-positive duration falls back to 4200; for example, durationMs 0 gives
                     // 4200 and durationMs 1500 gives 1500.
                     if (value > 0L) {
                        positiveDuration = boxedValue;
                     }
                     if (positiveDuration != null) {
                        duration = positiveDuration;
                     } else {
                        duration = 4200L;
                     }
                  } else {
                     duration = 4200L;
                  }
               } else {
                  duration = 4200L;
               }
               return duration;
            }
         case 2:
            {
               ExportItem item = (ExportItem) CollectionsKt.getOrNull(session.getState().items, session.getState().selectedIndex);
               // Returns 24 for a large selected item and 4 for a normal or missing one.
               return item != null && item.large ? 24 : 4;
            }
         // Kinds 3 and 5 make the same releasePending call.
         case 3:
            session.releasePending();
            return unit;
         case 4:
            session.queue.close();
            return unit;
         case 5:
            session.releasePending();
            return unit;
         // Any kind not matched above, including negative values, publishes a fresh ImportState.
         default:
            session.publish(new ImportState(null, 15));
            return unit;
      }
   }
}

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

   /**
    * Kind picks the behavior; kinds 3 to 6 trigger session actions (kinds 0-2, reads of the current
    * item, stand in SourceValueProviderRest).
    */
   @Override
   public final Object invoke() {
      int kind = this.kind;
      Long positiveDuration = null;
      Unit unit = Unit.INSTANCE;
      MediaPickerSession session = this.session;
      switch (kind) {
         case 3:
            session.releasePending();
            return unit;
         case 4:
            // Closes the source directly; later kinds still reach the session.
            session.queue.close();
            return unit;
         case 5:
            session.releasePending();
            return unit;
         default:
            session.publish(new ImportState(null, 15));
            return unit;
      }
   }
}

/*
 * Zero-argument action that releases the captured PlaybackState and returns Unit; both classId
 * branches make the same release call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackReleaseAction implements Function0 {
   public final int classId;
   public final PlaybackState $ttsGroup;

   public PlaybackReleaseAction(final PlaybackState ttsGroup, final int classId) {
      this.classId = classId;
      this.$ttsGroup = ttsGroup;
   }

   @Override
   public final Object invoke() {
      switch(classId){
        case 0:
            $ttsGroup.release();
            break;
        default:
            $ttsGroup.release();
            break;

      }
      Unit u = Unit.INSTANCE;
      return u;
   }
}

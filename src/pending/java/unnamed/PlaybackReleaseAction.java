package unnamed;

import kotlin.Unit;

/**
 * Both classId values run the same release.
 */
public final class PlaybackReleaseAction implements ClickAction {
   public final int classId;
   public final PlaybackState $ttsGroup;

   public PlaybackReleaseAction(final PlaybackState ttsGroup, final int classId) {
      this.classId = classId;
      this.$ttsGroup = ttsGroup;
   }

   @Override
   public final Object runAction() {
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

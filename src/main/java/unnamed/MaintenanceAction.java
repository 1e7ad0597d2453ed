/*
 * Zero-argument action for two maintenance commands: classId 0 uploads diagnostics through the
 * captured Controller and any other id checks for updates. When bundledState is true, the
 * Controller is not called; the listener gets a fixed label string for the chosen command instead.
 * invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaintenanceAction implements Function0 {
   public final int classId;
   public final boolean $bundledState;
   public final Function1 $rebufferListener;
   public final Controller $playerState;

   public MaintenanceAction(final boolean $bundledState, final Function1 $rebufferListener, final Controller $playerState, final int classId) {
      this.classId = classId;
      this.$bundledState = $bundledState;
      this.$rebufferListener = $rebufferListener;
      this.$playerState = $playerState;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      Controller playerState = this.$playerState;
      Function1 rebufferListener = this.$rebufferListener;
      boolean bundledState = this.$bundledState;
      switch (classId) {
         case 0:
            if (bundledState) {
               rebufferListener.invoke("\u8bca\u65ad\u4e0a\u4f20");
            } else {
               playerState.uploadDiagnostics();
            }
            return unit;
         default:
            if (bundledState) {
               rebufferListener.invoke("\u68c0\u67e5\u66f4\u65b0");
            } else {
               // Every update check started here passes true.
               playerState.checkForUpdates(true);
            }
            return unit;
      }
   }
}

// ConfigSectionItems4: kind 1, the header of a SettingsScreens.configSection list while it is empty: its title bar with the back button shown or not and the empty hint as its actions.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfigSectionItems4 implements Function3 {
   public final boolean isEmpty;
   public final String title;
   public final boolean showBackButton;
   public final Function2 emptyHint;
   public final int kind;

   public ConfigSectionItems4(boolean isEmpty, String title, boolean showBackButton, Function2 emptyHint, int kind) {
      this.isEmpty = isEmpty;
      this.title = title;
      this.showBackButton = showBackButton;
      this.emptyHint = emptyHint;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      Composer composer = (Composer)obj2;
      int changed = (Integer)obj3;
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         SettingsScreens.titleBar(this.title, null, null, this.showBackButton, this.emptyHint, null, false, composer, 0, 0x62);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

// ConfigItemTopBar: the header of a SettingsScreens.configItem page, its title bar with the page's back action, actions and navigation icon.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfigItemTopBar implements Function3 {
   public final String title;
   public final String subtitle;
   public final Function0 onBack;
   public final boolean backEnabled;
   public final Function2 actions;
   public final boolean centerTitle;
   public final Function2 navigationIcon;

   public ConfigItemTopBar(String title, String subtitle, Function0 onBack, boolean backEnabled, Function2 actions, boolean centerTitle, Function2 navigationIcon) {
      this.title = title;
      this.subtitle = subtitle;
      this.onBack = onBack;
      this.backEnabled = backEnabled;
      this.actions = actions;
      this.centerTitle = centerTitle;
      this.navigationIcon = navigationIcon;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      Composer composer = (Composer)obj2;
      int changed = (Integer)obj3;
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         SettingsScreens.titleBar(this.title, this.subtitle, this.onBack, this.backEnabled, this.actions, this.navigationIcon, this.centerTitle, composer, 0, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

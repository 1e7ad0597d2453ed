// ConfigSectionUpdate: the restart of SettingsScreens.configSection with its arguments.
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfigSectionUpdate implements Function2 {
   public final String title;
   public final boolean showBackButton;
   public final LazyListState viewModel;
   public final Modifier modifier;
   public final float borderRadius;
   public final float borderWidth;
   public final float verticalPadding;
   public final Function3 headerContent;
   public final Function2 emptyHint;
   public final long borderColor;
   public final boolean isEmpty;
   public final Function1 emptyContent;
   public final int changed;

   public ConfigSectionUpdate(String title, boolean showBackButton, LazyListState viewModel, Modifier modifier, float borderRadius, float borderWidth, float verticalPadding, Function3 headerContent, Function2 emptyHint, long borderColor, boolean isEmpty, Function1 emptyContent, int changed) {
      this.title = title;
      this.showBackButton = showBackButton;
      this.viewModel = viewModel;
      this.modifier = modifier;
      this.borderRadius = borderRadius;
      this.borderWidth = borderWidth;
      this.verticalPadding = verticalPadding;
      this.headerContent = headerContent;
      this.emptyHint = emptyHint;
      this.borderColor = borderColor;
      this.isEmpty = isEmpty;
      this.emptyContent = emptyContent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      SettingsScreens.configSection(this.title, this.showBackButton, this.viewModel, this.modifier, this.borderRadius, this.borderWidth, this.verticalPadding, this.headerContent, this.emptyHint, this.borderColor, this.isEmpty, this.emptyContent, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}

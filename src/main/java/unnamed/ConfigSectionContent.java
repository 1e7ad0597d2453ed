// ConfigSectionContent: the body of a SettingsScreens.configSection list: its items (a LazyListScope block) in a padded, spaced lazy column over the list's state, below the header's height, with the optional overlay (a BoxScope lambda) drawn over it in the page's box.
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ConfigSectionContent implements Function4 {
   public final Modifier modifier;
   public final LazyListState state;
   public final float topSpace;
   public final float spacing;
   public final float verticalPadding;
   public final Function1 items;
   public final Function3 overlay;

   public ConfigSectionContent(Modifier modifier, LazyListState state, float topSpace, float spacing, float verticalPadding, Function1 items, Function3 overlay) {
      this.modifier = modifier;
      this.state = state;
      this.topSpace = topSpace;
      this.spacing = spacing;
      this.verticalPadding = verticalPadding;
      this.items = items;
      this.overlay = overlay;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      StoreHolder holder = (StoreHolder)obj2;
      Composer composer = (Composer)obj3;
      float headerHeight = holder.context != null ? holder.store.getIntValue() / holder.context.getDensity() : 0.0F;
      Modifier listModifier = Animations.paddingEdges(SizeModifiers.fillMaxSize(this.modifier), 16.0F, headerHeight + this.topSpace + this.verticalPadding, 16.0F, this.verticalPadding, 0);
      LazyDslKt.LazyColumn(listModifier, this.state, null, false, new SpacedArrangement(this.spacing, true, null), null, null, false, null, this.items, composer, 0, 0x1EC);
      if (this.overlay != null) {
         composer.startReplaceGroup(1090512235);
         this.overlay.invoke(obj, composer, 6);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(1090512236);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}

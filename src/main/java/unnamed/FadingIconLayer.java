/*
 * Composable body, called with a tab value, the Composer and change flags, that provides two
 * composition locals and composes ContentLambda2 for that tab inside them. The first local carries
 * a size chosen from the tab's availability and the stored sizes, the second a background-effect
 * flag chosen from the tab's ordinal and the highlighted state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
public final class FadingIconLayer implements Function3 {
   
   public final boolean highlighted;
   public final boolean useActiveSize;
   public final TabPlacement palette;
   public final float activeSize;
   public final ComposableLambda content;
   public final float inactiveSize;
   
   public FadingIconLayer(final boolean highlighted, final TabPlacement tabSpec, final boolean useActiveSize, final float activeSize, final float inactiveSize, final ComposableLambda content) {
      super();
      this.palette = tabSpec;
      this.highlighted = highlighted;
      this.useActiveSize = useActiveSize;
      this.activeSize = activeSize;
      this.inactiveSize = inactiveSize;
      this.content = content;
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2, final Object o3) {
      final ProfileMode activeTab = (ProfileMode)o;
      final Composer composer = (Composer)o2;
      final int intValue = (int)o3;
      activeTab.getClass();
      int n = intValue;
      // When bits 0x6 carry no state for the tab, the composer is asked whether its ordinal
      // changed: bit 4 marks changed, bit 2 unchanged.
      if ((intValue & 0x6) == 0x0) {
         n = (intValue | ((composer.changed(activeTab.ordinal()) ? 1 : 0) != 0 ? 4 : 2));
      }
      // The body runs unless bits 0x13 read exactly 0x12, meaning the tab is unchanged, bit 0x10
      // is set and bit 0x1 is clear; then the composer may skip the group. For intValue 0x10 and
      // an unchanged ordinal, n becomes 0x12.
      if (composer.shouldExecute((n & 0x13) != 0x12, n & 0x1)) {
         final ProvidableCompositionLocal cornerSmall = SettingsScreens.cornerSmall;
         final TabPlacement palette = this.palette;
         palette.getClass();
         final ProvidedValue[] array = new ProvidedValue[2];
         float size;
         // An unavailable tab gets size 0; an available one gets activeSize or inactiveSize
         // according to useActiveSize.
         if (!ProfileTabPolicy.isTabAvailable(activeTab, palette)) {
            size = 0.0f;
         }
         else {
            if (this.useActiveSize) {
               size = this.activeSize;
            }
            else {
               size = this.inactiveSize;
            }
         }
         array[0] = cornerSmall.provides(DpValue.box(size));
         final boolean highlighted = this.highlighted;
         boolean b = false;
         // Ordinals 0, 4 and 7 to 13 turn the effect on, 1, 2, 5 and 6 turn it off, 3 follows
         // highlighted, and any higher ordinal keeps false.
         switch (activeTab.ordinal()) {
             case 0: {
                 b = true;
                 break;
             }
             case 1:
             case 2:
             case 5:
             case 6: {
                 b = false;
                 break;
             }
             case 3: {
                 b = highlighted;
                 break;
             }
             case 4: {
                 b = true;
                 break;
             }
             case 7:
             case 8:
             case 9:
             case 10:
             case 11:
             case 12:
             case 13: {
                 b = true;
                 break;
             }
         }
         array[1] = AnimatedGradientBackground.backgroundEffect.provides(b);
         CompositionLocalKt.CompositionLocalProvider(array, (Function2) ComposableLambdaKt.rememberComposableLambda(-231319608, true, new ContentLambda2(activeTab, this.highlighted, this.content), composer, 54), composer, 48);
      }
      else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}

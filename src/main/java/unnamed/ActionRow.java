/*
 * Restart lambda for an inputField call. It keeps every argument of that call. When Compose
 * invokes it with a Composer, it calls ComposableUtils.inputField again with the same values,
 * ignoring the second invoke argument and forwarding the stored flags and size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ActionRow implements Function2 {
   public final String label;
   public final Function1 onClick;
   public final String subtitle;
   public final String title;
   public final LoginViewModel style;
   public final int flags;
   public final int icon;
   public final int size;

   public ActionRow(String title, String subtitle, LoginViewModel style, String label, int icon, Function1 onClick, int flags, int size) {
      this.title = title;
      this.subtitle = subtitle;
      this.style = style;
      this.label = label;
      this.icon = icon;
      this.onClick = onClick;
      this.flags = flags;
      this.size = size;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // OR-ing in 1 sets the lowest changed bit, which Compose reads as a forced recomposition,
      // before updateChangedFlags adjusts the stored flags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposableUtils.inputField(this.title, this.subtitle, this.style, this.label, this.icon, this.onClick, composer, changed, this.size);
      return Unit.INSTANCE;
   }
}

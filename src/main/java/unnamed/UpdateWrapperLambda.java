/*
 * A two-argument Compose restart lambda that holds first, second, a content lambda and the changed
 * flags. On invoke with a Composer, id 0 calls ColorUtils.ThemeColumnSection with them and any
 * other id does nothing. Unit is always returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
public final class UpdateWrapperLambda extends Lambda implements Function2 {
   public final int $id;
   public final Object first;
   public final Object second;
   public final Function2 content;
   public final int changedFlags;

   public UpdateWrapperLambda(Object first, Object second, Function2 content, int changedFlags, int $id) {
      // Arity 2 matches invoke(composer, changed).
      super(2);
      this.$id = $id;
      this.first = first;
      this.second = second;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int id = this.$id;
      Unit unit = Unit.INSTANCE;
      // The changed argument passed to invoke is only cast to Number and read; the stored
      // changedFlags are what the call receives.
      int flags = this.changedFlags;
      Function2 content = this.content;
      Object second = this.second;
      Object first = this.first;
      ((Number)changed).intValue();
      // Id 0 renders the action content (the slot layout, any other id, waits in UpdateWrapperLambdaRest),
      // so the casts of first, second and content must match the id.
      switch (id) {
         case 0:
            // The stored flags get their lowest bit set and pass through updateChangedFlags before
            // being handed on with the same Composer.
            ColorUtils.ThemeColumnSection((Function0)first, (DialogProperties)second, (ComposableLambda)content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
      }

      return unit;
   }
}

/*
 * Restart callback for a composable. When Compose invokes it with a composer, it calls
 * Composables.content again with the modifier, content, state and shape it captured. The call's
 * flag arguments come from fields, not from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposeWrapper extends Lambda implements Function2 {
   public final TimeAdjuster modifier;
   public final Function0 content;
   public final ContentState state;
   public final ComposableLambda shape;
   public final int flags;
   public final int extra;

   public ComposeWrapper(
      TimeAdjuster modifier, Function0 content, ContentState state, ComposableLambda shape, int flags, int extra
   ) {
      super(2);
      this.modifier = modifier;
      this.content = content;
      this.state = state;
      this.shape = shape;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Number)changed).intValue();
      // The incoming changed value is ignored. The captured flags get their lowest bit set, go
      // through updateChangedFlags, and are passed on; extra is passed unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      int extra = this.extra;
      Composables.content(this.modifier, this.content, this.state, this.shape, currentComposer, updatedFlags, extra);
      return Unit.INSTANCE;
   }
}

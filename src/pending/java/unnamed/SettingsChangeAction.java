/*
 * Holds seven values captured at construction and, when invoked with a Composer and a changed
 * mask, passes them unchanged to ImageUtils.SettingsContent, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class SettingsChangeAction implements Function2 {

   public final Closeable12 state;
   public final PhotoItem presenter;
   public final boolean enabled;
   public final ProfileMode dispatcher;
   public final boolean showOverlay;
   public final boolean showBadge;

   public final ShareCallbacks callbacks;

   /**
    * flags is accepted but not stored.
    */
   public SettingsChangeAction(Closeable12 state, PhotoItem presenter, boolean enabled, ProfileMode dispatcher, boolean showOverlay, boolean showBadge, ShareCallbacks callbacks, int flags) {
      this.state = state;
      this.presenter = presenter;
      this.enabled = enabled;
      this.dispatcher = dispatcher;
      this.showOverlay = showOverlay;
      this.showBadge = showBadge;
      this.callbacks = callbacks;

   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // A first argument that is not a Composer, or a second that is not an Integer, throws
      // ClassCastException; the mask's value is otherwise unused.
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Passes a constant changed value so the content recomposes with the captured arguments each
      // time it runs.
      int i = RecomposeScopeImplKt.updateChangedFlags(9);
      // Three booleans share this argument list, so swapping enabled, showOverlay or showBadge
      // would still compile; the order must follow SettingsContent's parameters.
      ImageUtils.SettingsContent(this.state, this.presenter, this.enabled, this.dispatcher, this.showOverlay, this.showBadge, this.callbacks, composer, i);
      return Unit.INSTANCE;
   }
}

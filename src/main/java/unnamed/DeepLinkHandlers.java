// Targets of the veltabex:// router (ActionDispatcher4): map styles, glass features, the locked-feature hint in preview, and the plain pages.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeepLinkHandlers {
   public final Function1 mapWatermarks;
   public final Function1 glassFeatures;
   public final Function1 lockedHint;
   public final Function0 labs;
   public final Function0 photo;
   public final Function0 configurations;
   public final Function0 cloudBackup;
   public final Function0 membership;
   public final Function0 shares;

   public DeepLinkHandlers(Function1 mapWatermarks, Function1 glassFeatures, Function1 lockedHint, Function0 labs, Function0 photo, Function0 configurations, Function0 cloudBackup, Function0 membership, Function0 shares) {
      this.mapWatermarks = mapWatermarks;
      this.glassFeatures = glassFeatures;
      this.lockedHint = lockedHint;
      this.labs = labs;
      this.photo = photo;
      this.configurations = configurations;
      this.cloudBackup = cloudBackup;
      this.membership = membership;
      this.shares = shares;
   }
}

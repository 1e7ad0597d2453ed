package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRow implements SuspendFunction2 {
   public final String label;
   public final Transform onClick;
   public final String subtitle;
   public final String title;
   public final LoginViewModel style;
   public final int flags;
   public final int icon;
   public final int size;

   public ActionRow(String title, String subtitle, LoginViewModel style, String label, int icon, Transform onClick, int flags, int size) {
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
      UiComposer composer = (UiComposer)composerObject;
      // Always sets bit 0 on the stored flags, making the row recompose when invoked.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ThrowableUtils.actionRow(this.title, this.subtitle, this.style, this.label, this.icon, this.onClick, composer, changed, this.size);
      return UnitResult.INSTANCE;
   }
}

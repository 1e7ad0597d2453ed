package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldLambda implements SuspendFunction2 {
   public final Transform firstHandler;
   public final ClickAction content;
   public final int kind;
   public final LoginViewModel config;
   public final Transform secondHandler;
   public final Transform thirdHandler;
   public final boolean active;

   /**
    * defaultsMask is not stored; kind is stored, but invoke() does the same thing for every value.
    */
   public ScaffoldLambda(LoginViewModel config, boolean active, Transform firstHandler, Transform secondHandler, Transform thirdHandler, ClickAction content, int defaultsMask, int kind) {
      this.kind = kind;
      this.config = config;
      this.active = active;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      switch(kind) {
      case 0:
         {
            UiComposer composer = (UiComposer)composerObject;
            // Flags fixed at 9, bits 0 and 3, rather than taken from changedObject.
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            VideoMetadataKt.PasswordResetSection(this.config, this.active, this.firstHandler, this.secondHandler, this.thirdHandler, this.content, composer, flags);
            return unit;
         }
      case 1:
         {
            UiComposer composer = (UiComposer)composerObject;
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            VideoMetadataKt.PasswordResetSection(this.config, this.active, this.firstHandler, this.secondHandler, this.thirdHandler, this.content, composer, flags);
            return unit;
         }
      default:
         {
            UiComposer composer = (UiComposer)composerObject;
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            VideoMetadataKt.PasswordResetSection(this.config, this.active, this.firstHandler, this.secondHandler, this.thirdHandler, this.content, composer, flags);
            return unit;
         }
      }
   }
}

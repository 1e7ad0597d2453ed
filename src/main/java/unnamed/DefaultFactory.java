// DefaultFactory: default values of SettingsScreens' composition locals (18 minimum top inset 0 dp, 19 no screen metrics, 20 no title tap handler, 21 header backdrop on).
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
   public final int kind;

   public DefaultFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 18:
            return DpValue.box(0.0F);
         case 19:
            return null;
         case 20:
            return null;
         case 21:
            return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
         default:
            throw new IllegalStateException("kind " + this.kind);
      }
   }
}

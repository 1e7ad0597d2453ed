package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.unit.Density;

import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The mode selects which animation or action the producer's value drives. Most modes read the
 * producer as elapsed milliseconds.
 */
public final class DrawAction implements Function1 {
   public final int mode;
   public final Function0 producer;

   @Override
   public final Object invoke(Object p1) {
      switch (this.mode) {
         default:
            String text = (String) p1;
            boolean checkAccount = (Boolean) this.producer.invoke();
            // The return value is null unless the break below is taken; that break happens only
            // when a check was requested and no account is signed in.
            p1 = null;
            if (checkAccount) {
               AccountRepository repository = AccountRepository.INSTANCE;
               if (AccountRepository.currentAccount() == null) {
                  break;
               }
            }

            Logger2.show("登录状态已变化，请重试");
            return p1;
      }

      return Unit.INSTANCE;
   }

   public DrawAction(Function0 producer, int mode) {
      this.mode = mode;
      this.producer = producer;
   }
}

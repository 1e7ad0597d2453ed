/*
 * Function that pushes one Adapter through two listener lists, primary first and then secondary,
 * and returns Unit. Mode 0 treats the entries as Observer and calls onChanged; any other mode
 * treats them as Effect and calls apply. The adapter's active flag is true only while the lists
 * are walked, and the state holder is read after each pass.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerNotifier implements Function1 {
   public final int mode;
   public final MutableState stateHolder;
   public final ArrayList primaryListeners;
   public final List secondaryListeners;

   public ListenerNotifier(MutableState store, ArrayList primary, List secondary, boolean mark, int mode) {
      this.mode = mode;
      this.stateHolder = store;
      this.primaryListeners = primary;
      this.secondaryListeners = secondary;
   }

   @Override
   public final Object invoke(Object arg) {
      int i;
      switch(this.mode) {
      case 0:
         Unit unit = Unit.INSTANCE;
         Adapter adapter = (Adapter)arg;
         adapter.active = true;
         i = 0;
         // Size is read once before each loop, so listeners appended during dispatch are not
         // visited in this call.
         int size = this.primaryListeners.size();

         while(i < size) {
            ((Observer)this.primaryListeners.get(i)).onChanged(adapter);
            i = i + 1;
         }

         i = 0;
         size = this.secondaryListeners.size();

         while(i < size) {
            ((Observer)this.secondaryListeners.get(i)).onChanged(adapter);
            i = i + 1;
         }

         // If a listener throws, this reset is skipped and the adapter stays active.
         adapter.active = false;
         this.stateHolder.getValue();
         return unit;
      default:
         Unit result = Unit.INSTANCE;
         Adapter target = (Adapter)arg;
         target.active = true;
         int index = 0;
         int count = this.primaryListeners.size();

         while(index < count) {
            ((Effect)this.primaryListeners.get(index)).apply(target);
            index = index + 1;
         }

         index = 0;
         count = this.secondaryListeners.size();

         while(index < count) {
            ((Effect)this.secondaryListeners.get(index)).apply(target);
            index = index + 1;
         }

         target.active = false;
         this.stateHolder.getValue();
         return result;
      }
   }
}

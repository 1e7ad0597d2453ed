// StateSetterRest: cases of StateSetter that nothing constructs, unchanged; kept out of the build.
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each index selects one fixed action on the shared state holder, and the mapping must stay in
 * step with the callers that choose the index.
 */
public final class StateSetterRest implements Function0 {
   public final int index;

   public final MutableState state;

   public StateSetterRest(MutableState state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      Object result = null;
      MutableState state = this.state;
      switch (index) {
         case 14:
            ChannelSource source = (ChannelSource) state.getValue();
            if (source != null) {
               result = source;
            } else {
               // Null here is an error. The value returned after raise is never reached in normal
               // flow.
               StateErrors.illegalState("Required value was null.");
               ErrorHelper.raise();
            }
            return result;
         case 16:
            ChannelSource requiredSource = (ChannelSource) state.getValue();
            if (requiredSource != null) {
               result = requiredSource;
            } else {
               StateErrors.illegalState("Required value was null.");
               ErrorHelper.raise();
            }
            return result;
         default:
            state.setValue(OverflowAction.More);
            return unit;
      }
   }
}

/*
 * Abstract window-insets animation handler that holds a fixed priority and the most recently
 * computed insets. Subclasses must compute insets from the running animations and transform
 * animation bounds. The attach and detach hooks do nothing by default.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

public abstract class StateHandler
{
    public WindowInsetsCompat currentState;
    public final int priority;
    
    public StateHandler (final int priority) {
        this.priority = priority;
    }
    
    public abstract WindowInsetsCompat computeState (final WindowInsetsCompat state, final List running);
    
    public void onAttach (final WindowInsetsAnimationCompat stateScope) {
    }
    
    public void onDetach (final WindowInsetsAnimationCompat stateScope) {
    }
    
    public abstract WindowInsetsAnimationCompat.BoundsCompat transformValue (final WindowInsetsAnimationCompat stateScope, final WindowInsetsAnimationCompat.BoundsCompat taggedHolder);
}

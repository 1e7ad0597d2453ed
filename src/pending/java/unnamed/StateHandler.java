package unnamed;

import java.util.List;

/**
 * Handlers carry a fixed priority given at construction; computeState folds the running list into
 * a new state.
 */
public abstract class StateHandler
{
    public WindowInsetsCompat currentState;
    public final int priority;
    
    public StateHandler (final int priority) {
        this.priority = priority;
    }
    
    public abstract WindowInsetsCompat computeState (final WindowInsetsCompat state, final List running);
    
    /**
     * Attach and detach do nothing unless a subclass overrides them.
     */
    public void onAttach (final StateScope stateScope) {
    }
    
    public void onDetach (final StateScope stateScope) {
    }
    
    public abstract TaggedHolder transformValue (final StateScope stateScope, final TaggedHolder taggedHolder);
}

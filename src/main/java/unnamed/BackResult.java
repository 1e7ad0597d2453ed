package unnamed;

import java.util.Collections;
import java.util.List;

/** Outcome of a back press: the destination to select (null stays) and the actions to run first. */
public final class BackResult {
    public final Destination destination;
    public final List<UiAction> actions;

    public BackResult(Destination destination, List<UiAction> actions) {
        this.destination = destination;
        this.actions = actions;
    }

    public BackResult(Destination destination, List<UiAction> actions, int defaults) {
        this((defaults & 1) != 0 ? null : destination, (defaults & 2) != 0 ? Collections.<UiAction>emptyList() : actions);
    }

    @Override
    public final String toString() {
        return "BackResult(destination=" + this.destination + ", actions=" + this.actions + ")";
    }
}

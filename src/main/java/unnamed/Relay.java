// Relay: a node of relays with its child relays and its subscriptions by key (CleanupTask 22 and 23 take them off; drain takes off all).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class Relay {
    public final ArrayList<Relay> children = new ArrayList<>();
    public final LinkedHashMap<SubscriptionKey, Subscription> subscriptions = new LinkedHashMap<>();

    /** Takes off every subscription and child relay (PendingWorkCoroutine), each child drained first. */
    public final void drain() {
        for (Relay child : this.children) {
            child.drain();
        }
        this.children.clear();
        this.subscriptions.clear();
    }
}

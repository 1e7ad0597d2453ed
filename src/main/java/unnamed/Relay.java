// Relay: a node of relays with its child relays and its subscriptions by key (CleanupTask 22 and 23 take them off).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class Relay {
    public final ArrayList<Relay> children = new ArrayList<>();
    public final LinkedHashMap<SubscriptionKey, Subscription> subscriptions = new LinkedHashMap<>();
}

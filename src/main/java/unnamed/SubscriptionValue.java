// SubscriptionValue: a subscription's current value, under the key its relay files it by.
package unnamed;

public final class SubscriptionValue {
    public final SubscriptionKey key;

    public SubscriptionValue(SubscriptionKey key) {
        this.key = key;
    }
}

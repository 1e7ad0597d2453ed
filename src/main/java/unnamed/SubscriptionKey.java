// SubscriptionKey: the key a Relay files a subscription under.
package unnamed;

public final class SubscriptionKey {
}

// PendingItem: an item waiting in a list (DispatchFunction2 6's default callback takes it).
package unnamed;

public final class PendingItem {
}

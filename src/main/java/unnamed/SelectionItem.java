// SelectionItem: the item an immersive session shows as its title (CleanupTask 7 clears the session while it is still the shown one).
package unnamed;

public final class SelectionItem {
}

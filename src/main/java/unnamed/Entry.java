// Entry: one registration in a Registry (CleanupTask 4).
package unnamed;

public final class Entry {
}

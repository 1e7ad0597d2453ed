// Registry: holds registered entries; CleanupTask 4 unregisters one when its effect leaves. The shared registry (INSTANCE) has a current
// entry (DefaultProvider 16 reads its value), none until one is set.
package unnamed;

import java.util.ArrayList;

public final class Registry {
    public static final class Entries {
        public final ArrayList<Entry> list = new ArrayList<>();

        public final void unregister(Entry entry) {
            this.list.remove(entry);
        }
    }

    public static final Registry INSTANCE = new Registry();
    public static RegistryEntry currentEntry;

    public final Entries entries = new Entries();

    public static final RegistryEntry current() {
        return currentEntry;
    }
}

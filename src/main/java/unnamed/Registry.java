// Registry: holds registered entries; CleanupTask 4 unregisters one when its effect leaves.
package unnamed;

import java.util.ArrayList;

public final class Registry {
    public static final class Entries {
        public final ArrayList<Entry> list = new ArrayList<>();

        public final void unregister(Entry entry) {
            this.list.remove(entry);
        }
    }

    public final Entries entries = new Entries();
}

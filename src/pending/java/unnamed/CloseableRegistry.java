/*
 * Keeps named AutoCloseable resources in a shared ReadOnlyList, closes them all on close, and then
 * calls the onCleared hook. addCloseable replaces any entry under the same key and closes the one
 * it pushed out; once the registry is cleared, a new resource is closed at once instead of being
 * kept. Access to the map goes through the registry's lock, while the cleared flag is read and set
 * outside that lock.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableRegistry {
   public final ReadOnlyList closeables = new ReadOnlyList();

   public final void addCloseable(String key, AutoCloseable closeable) {
      ReadOnlyList registry = this.closeables;
      if (registry != null) {
         if (registry.cleared) {
            ReadOnlyList.closeQuietly(closeable);
         } else {
            AutoCloseable previous;
            synchronized(registry.lock) {
               previous = (AutoCloseable)registry.entries.put(key, closeable);
            }

            ReadOnlyList.closeQuietly(previous);
         }
      }
   }

   public final void close() {
      ReadOnlyList registry = this.closeables;
      if (registry != null && !registry.cleared) {
         registry.cleared = true;
         synchronized(registry.lock) {
            Iterator iterator = registry.entries.values().iterator();

            while(iterator.hasNext()) {
               ReadOnlyList.closeQuietly((AutoCloseable)iterator.next());
            }

            iterator = registry.extras.iterator();

            while(iterator.hasNext()) {
               ReadOnlyList.closeQuietly((AutoCloseable)iterator.next());
            }

            // Only extras is emptied here. Keyed entries stay in the map after they are closed, so
            // getCloseable can still return a closed resource.
            registry.extras.clear();
         }
      }

      // onCleared runs on every call to close, including calls made after the registry was already
      // cleared.
      this.onCleared();
   }

   public final AutoCloseable getCloseable(String key) {
      ReadOnlyList registry = this.closeables;
      if (registry != null) {
         synchronized(registry.lock) {
            AutoCloseable closeable = (AutoCloseable)registry.entries.get(key);
            return closeable;
         }
      } else {
         return null;
      }
   }

   public void onCleared() {
   }
}

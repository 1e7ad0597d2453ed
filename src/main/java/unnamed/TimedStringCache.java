/*
 * Keeps string labels in a static concurrent map, each record stamped with the time it was stored
 * and a lifetime. get returns a label only while it is younger than that lifetime and evicts it
 * otherwise, and put creates or refreshes the record.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedStringCache {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();

   public static String get(String key) {
      ConcurrentHashMap cache = TimedStringCache.cache;
      if (cache != null) {
         TimedRecord node = (TimedRecord)cache.get(key);
         if (node != null) {
            long startTime = node.startTime;
            long endTime = node.endTime;
            // endTime holds a lifetime, not a clock time: a label stored at 1,000 with lifetime
            // 86,400,000 is still returned at 86,400,999 but evicted at 86,401,000.
            if (System.currentTimeMillis() - startTime < endTime) {
               String label = node.label;
               if (label != null) {
                  return label;
               }
            }

            // Expired entries and entries without a label are dropped.
            cache.remove(key);
            return null;
         }
      }

      return null;
   }

   public static void put(String key, String label) {
      String safeLabel = label;
      // A null label is stored as an empty string, so get later returns "" for that key rather
      // than null.
      if (label == null) {
         safeLabel = "";
      }

      ConcurrentHashMap cache = TimedStringCache.cache;
      TimedRecord node = (TimedRecord)cache.get(key);
      // An existing record is updated in place and put back, so a repeated put restarts its
      // lifetime.
      TimedRecord record = node;
      if (node == null) {
         record = new TimedRecord();
      }

      record.label = safeLabel;
      // Entries stay valid for one day.
      record.endTime = 1000L * (long)60 * (long)60 * (long)24;
      record.startTime = System.currentTimeMillis();
      cache.put(key, record);
   }
}

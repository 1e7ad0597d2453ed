// Order of FileLogger.readRecentLog: log files newest first (their names start with live-yyyyMMdd-HHmmss).
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class Comparators implements Comparator {
   public final int variant;

   public Comparators(int variant) {
      this.variant = variant;
   }

   @Override
   public final int compare(Object a, Object b) {
      return ((File) b).getName().compareTo(((File) a).getName());
   }
}

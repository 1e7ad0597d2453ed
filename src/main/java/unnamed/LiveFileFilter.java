// File filter of FileLogger.readRecentLog: the live-*.log files that openLogFile writes.
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class LiveFileFilter implements FileFilter {
   public final int variant;

   public LiveFileFilter(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean accept(File file) {
      String name = file.getName();
      return file.isFile() && name.startsWith("live-") && name.endsWith(".log");
   }
}

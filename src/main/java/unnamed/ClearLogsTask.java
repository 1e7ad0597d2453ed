// Runs on FileLogger's executor after an accepted log upload: deletes the older live-*.log files and empties the open one; returns how many were cleared.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

public final class ClearLogsTask implements Callable {
   public final File directory;

   public ClearLogsTask(File directory) {
      this.directory = directory;
   }

   @Override
   public final Object call() throws Exception {
      int cleared = 0;
      synchronized (FileLogger.lock) {
         if (FileLogger.writer != null) {
            FileLogger.writer.flush();
         }
         File[] files = this.directory.listFiles(new LiveFileFilter(3));
         if (files != null) {
            for (File file : files) {
               if (file.equals(FileLogger.logFile)) {
                  new FileOutputStream(file).close();
                  cleared++;
               } else if (file.delete()) {
                  cleared++;
               }
            }
         }
      }
      return Integer.valueOf(cleared);
   }
}

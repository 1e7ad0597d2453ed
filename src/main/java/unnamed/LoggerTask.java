// FileLogger tasks: with the logger, the shutdown hook that flushes the log file; with an int, the no-op task queued behind pending writes.
package unnamed;

import java.io.BufferedWriter;

public final class LoggerTask implements Runnable {
   public final FileLogger logger;
   public final int variant;

   public LoggerTask(FileLogger logger) {
      this.logger = logger;
      this.variant = 0;
   }

   public LoggerTask(int variant) {
      this.logger = null;
      this.variant = variant;
   }

   @Override
   public final void run() {
      if (this.logger == null) {
         return;
      }
      synchronized (FileLogger.lock) {
         BufferedWriter writer = FileLogger.writer;
         if (writer != null) {
            try {
               writer.flush();
            } catch (Throwable ignored) {
            }
         }
      }
   }
}

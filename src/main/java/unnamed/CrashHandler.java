// Uncaught-exception handler that FileLogger installs: writes the crash to the log file synchronously, then hands it to the previous handler.
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler previous;

   public CrashHandler(Thread.UncaughtExceptionHandler previous) {
      this.previous = previous;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      try {
         FileLogger.logSync("E", "uncaught exception in thread " + thread.getName(), throwable);
      } catch (Throwable ignored) {
      }
      if (this.previous != null) {
         this.previous.uncaughtException(thread, throwable);
      }
   }
}

// Once-per-process flag of DiagnosticTask's logger setup: CrashReportHandler is installed only by the first caller.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandlerInstaller {
   public static final AtomicBoolean installed = new AtomicBoolean(false);
}

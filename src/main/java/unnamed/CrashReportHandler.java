/*
 * Records uncaught exceptions as crash reports and then hands them on to the handler supplied at
 * construction. For each throwable it builds a small JSON detail object holding the thread name,
 * cut to 64 characters, and whether the thread is the main looper's thread. When
 * BackgroundModifier.shouldReport allows it, the handler builds a "crash" report, keeps it in
 * ReportStore and saves it to the report directory.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Context context) {
        this.defaultHandler = uncaughtExceptionHandler;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Context context = this.context;
        // Any failure while building or saving the report is swallowed, so the chained handler
        // below still runs.
        try {
            ErrorReporter2 errorReporter2 = ErrorReporter2.INSTANCE;
            context.getClass();
            JSONObject details = new JSONObject().put("thread", StringsKt.take(thread.getName(), 64)).put("mainThread", thread == Looper.getMainLooper().getThread());
            details.getClass();
            if (BackgroundModifier.shouldReport(context)) {
                JSONObject buildReport = ErrorReporter2.buildReport(context, "crash", throwable, details, null, null);
                ReportStore.add(buildReport);
                errorReporter2.saveReport(ErrorReporter2.getReportDirectory(context), buildReport);
            }
        } catch (Throwable ignored) {
        }
        // Runs whether or not a report was written; when no handler was given, the exception stops
        // here.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}

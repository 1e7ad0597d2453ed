/*
 * A single suspend lambda class whose variant field selects one of five bodies: uploading queued
 * error report files, saving a new report and signalling a channel, uploading per-day operation
 * counters, testing a Recomposer state for ShutDown, and testing a sharing command against START.
 * invoke builds a fresh instance through create, which copies the variant and stores the first
 * argument in L$0, then runs invokeSuspend on that instance. Both upload bodies stop at the first
 * item the server does not take and delete only items that were taken, so anything left over waits
 * for a later run. A retry-at time kept in shared preferences can pause report uploads for a whole
 * run.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Recomposer;
import kotlin.ResultKt;
import kotlin.io.FilesKt;

public final class ErrorReportUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create for the body to read; its runtime type depends on variant:
     * Context, ReportPayload, Recomposer.State or SharingCommand.
     */
    public Object L$0;
    /**
     * Selects the body: values 0 to 3 have their own cases, and any other value falls through to
     * the SharingCommand case.
     */
    public final int variant;

    /**
     * create always passes an arity of 2, matching the two-argument invoke.
     */
    public ErrorReportUploader(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variants 0 to 2 discard the body's result and return Unit, while variants 3 and 4 return
        // the Boolean that invokeSuspend produces; every case runs on a new instance from create,
        // so this instance's L$0 is never overwritten.
        switch (variant) {
            case 0: {
                Context context = (Context) first;
                ((ErrorReportUploader) create(context, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ReportPayload reportPayload = (ReportPayload) first;
                ((ErrorReportUploader) create(reportPayload, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                ((ErrorReportUploader) create(context, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                Recomposer.State runState = (Recomposer.State) first;
                return ((ErrorReportUploader) create(runState, (Continuation) second)).invokeSuspend(unit);
            }
            default: {
                SharingCommand command = (SharingCommand) first;
                return ((ErrorReportUploader) create(command, (Continuation) second)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is stored untyped here and cast only when the body reads it, so an argument of
        // the wrong type fails with ClassCastException inside invokeSuspend rather than here.
        switch (variant) {
            case 0: {
                ErrorReportUploader errorReportUploader = new ErrorReportUploader(2, continuation, 0);
                errorReportUploader.L$0 = value;
                return errorReportUploader;
            }
            case 1: {
                ErrorReportUploader errorReportUploader = new ErrorReportUploader(2, continuation, 1);
                errorReportUploader.L$0 = value;
                return errorReportUploader;
            }
            case 2: {
                ErrorReportUploader errorReportUploader = new ErrorReportUploader(2, continuation, 2);
                errorReportUploader.L$0 = value;
                return errorReportUploader;
            }
            case 3: {
                ErrorReportUploader errorReportUploader = new ErrorReportUploader(2, continuation, 3);
                errorReportUploader.L$0 = value;
                return errorReportUploader;
            }
            default: {
                // Any variant outside 0 to 3 is normalised to 4 on the new instance.
                ErrorReportUploader errorReportUploader = new ErrorReportUploader(2, continuation, 4);
                errorReportUploader.L$0 = value;
                return errorReportUploader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0: {
                    Context context = (Context) this.L$0;
                    // Rethrows when the resumed result carries a failure; every body starts with
                    // this before doing any work.
                    ResultKt.throwOnFailure(result);
                    // Nothing is read or sent unless BackgroundModifier.canUpload allows it for
                    // this context.
                    if (BackgroundModifier.canUpload(context)) {
                        File errorReportDirectory = ErrorReporter2.getReportDirectory(context);
                        // The stored retry-at time defaults to 0, so with no pause recorded the
                        // batch runs; a time still in the future skips the whole batch for this
                        // run.
                        if (context.getSharedPreferences("diagnostic-upload-state", 0)
                                .getLong("error-report-retry-at-v2", 0L) <= System.currentTimeMillis()) {
                            // At most 20 files are taken per run, in the order ComparatorSelector
                            // gives; a null listing, as for a missing directory, becomes an empty
                            // loop through EmptyList.
                            File[] files = errorReportDirectory.listFiles(new FileNameFilter(2));
                            List reports;
                            if (files != null) {
                                reports = CollectionsKt.take(ArraysKt.sortedWith(files, new ComparatorSelector(10)), 20);
                            } else {
                                reports = null;
                            }
                            for (Object entry : reports == null ? EmptyList.INSTANCE : reports) {
                                File reportFile = (File) entry;
                                Object outcome;
                                try {
                                    // The base address comes from a system property with a
                                    // built-in default, and trailing slashes are trimmed first so
                                    // a base ending in '/' does not produce '//' before the path.
                                    URLConnection urlConnection = new URL(StringsKt.trimEnd(System.getProperty("mask.server", "https://www.service-host.example"),
                                            '/') + "/v1/diagnostics/error-report").openConnection();
                                    HttpURLConnection connection = (HttpURLConnection) urlConnection;
                                    connection.setRequestMethod("POST");
                                    // Redirects are not followed, so a 3xx reply falls outside 200
                                    // to 299 and counts as not accepted.
                                    connection.setInstanceFollowRedirects(false);
                                    // An 8 s connect or 12 s read timeout throws, and the catch
                                    // below turns it into a failed upload.
                                    connection.setConnectTimeout(8000);
                                    connection.setReadTimeout(12000);
                                    connection.setDoOutput(true);
                                    connection.setDoInput(true);
                                    connection.setRequestProperty("Accept", "application/json");
                                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                                    connection.setRequestProperty("X-Client-Version", "5.5.0");
                                    ClientHeaders.apply(connection, context);
                                    boolean accepted;
                                    try {
                                        OutputStream outputStream = connection.getOutputStream();
                                        Charset charset = Charsets.UTF_8;
                                        // The whole report file is read as UTF-8 and written as
                                        // the request body; on a write error closeFinally closes
                                        // the writer while keeping the original exception, and on
                                        // success the writer is closed before the response code is
                                        // read.
                                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);
                                        try {
                                            writer.write(FilesKt.readText(reportFile, charset));
                                        } catch (Throwable e) {
                                            CloseableKt.closeFinally(writer, e);
                                            throw e;
                                        }
                                        writer.close();
                                        int responseCode = connection.getResponseCode();
                                        if (200 <= responseCode && responseCode < 300) {
                                            // The reply is read through ApiHelper with a 65536
                                            // limit and parsed as JSON; a body that is not JSON
                                            // throws, and the report then counts as a failed
                                            // upload.
                                            JSONObject response = new JSONObject(ApiHelper.readBody(connection, 65536,
                                                    new IndexFormatter(28)));
                                            // the server asks to pause uploads until the given time
                                            if (Intrinsics.areEqual(response.optString("reason"), "day-limit")) {
                                                // A missing retryAt stores 0, which lifts the pause
                                                // on the next run.
                                                context.getSharedPreferences("diagnostic-upload-state", 0).edit()
                                                        .putLong("error-report-retry-at-v2", response.optLong("retryAt", 0L))
                                                        .apply();
                                            }
                                            // A duplicate counts as delivered because the server
                                            // already holds it: {accepted:false,
                                            // reason:"duplicate-report"} deletes the file, while
                                            // {accepted:false, reason:"day-limit"} keeps it and
                                            // ends the loop.
                                            accepted = response.optBoolean("accepted", false)
                                                    || SetsKt.setOf(new String[]{"duplicate-report", "duplicate-fingerprint"})
                                                    .contains(response.optString("reason"));
                                        } else {
                                            accepted = false;
                                        }
                                    } finally {
                                        // Runs whether the exchange completed or threw.
                                        connection.disconnect();
                                    }
                                    outcome = accepted;
                                } catch (Throwable e) {
                                    // A throwable returned by Logger2.unrecoverable is rethrown;
                                    // any other error becomes a Result.Failure, which is read as
                                    // false just below.
                                    Throwable fatal = Logger2.unrecoverable(e);
                                    if (fatal != null) {
                                        throw fatal;
                                    }
                                    outcome = new Result.Failure(e);
                                }
                                if (outcome instanceof Result.Failure) {
                                    outcome = Boolean.FALSE;
                                }
                                // stop at the first report that was not taken
                                if (!(Boolean) outcome) {
                                    break;
                                }
                                // Deletion happens only after the server has taken the report, so
                                // an interrupted run resends rather than loses it.
                                reportFile.delete();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ReportPayload reportPayload = (ReportPayload) this.L$0;
                    ResultKt.throwOnFailure(result);
                    // Saves the payload's report into the report directory, then emits the context
                    // on ErrorReporter2.urgentChannel.
                    Context context = reportPayload.context;
                    if (BackgroundModifier.canUpload(context)) {
                        ErrorReporter2.INSTANCE.saveReport(ErrorReporter2.getReportDirectory(context), reportPayload.report);
                        ErrorReporter2.urgentChannel.emit(context);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Context context = (Context) this.L$0;
                    ResultKt.throwOnFailure(result);
                    OperationCounterReporter store = OperationCounterReporter.INSTANCE;
                    if (BackgroundModifier.canUpload(context)) {
                        // day index in UTC+8
                        long today = Math.floorDiv(System.currentTimeMillis() + 28800000L, 86400000L);
                        JSONObject days;
                        // Every load and save of the counters in this body holds the store's
                        // monitor, so these read-modify-write steps do not interleave.
                        synchronized (store) {
                            days = OperationCounterReporter.loadCounters(context);
                        }
                        Iterator<String> keys = days.keys();
                        // Keys that do not parse as whole numbers are dropped, and only days
                        // strictly before today pass the filter, so today's entry is never sent.
                        Sequence parsedDays = SequencesKt.mapNotNull(SequencesKt.asSequence(keys), (Function1) key -> StringsKt.toLongOrNull((String) key));
                        Function1 predicate = day -> ((Long) day).longValue() < today;
                        ArrayList sortedDays = (ArrayList) SequencesKt.toMutableList(new FilteringSequence(parsedDays, true, predicate));
                        // Ascending sort, so the oldest day is uploaded first and a failure leaves
                        // every newer day in place.
                        CollectionsKt.sort(sortedDays);
                        Iterator iterator = sortedDays.iterator();
                        List pendingDays;
                        // Copies the sorted days into pendingDays: none becomes the empty list,
                        // one becomes a singleton list, and more become a new ArrayList in the
                        // same order.
                        if (!iterator.hasNext()) {
                            pendingDays = EmptyList.INSTANCE;
                        } else {
                            Object firstDay = iterator.next();
                            if (!iterator.hasNext()) {
                                pendingDays = CollectionsKt.listOf(firstDay);
                            } else {
                                ArrayList copy = new ArrayList<>();
                                copy.add(firstDay);
                                while (iterator.hasNext()) {
                                    copy.add(iterator.next());
                                }
                                pendingDays = copy;
                            }
                        }
                        boolean allDaysSent = true;
                        for (Number number : (List<Number>) pendingDays) {
                            long day = number.longValue();
                            JSONObject dayObject = days.getJSONObject(String.valueOf(day));
                            // SHA-256 hex of device code, ':' and the day number, so the same
                            // device and day give the same fingerprint on every retry.
                            String fingerprint = CloudApi.sha256Hex(DeviceCode.INSTANCE.getDeviceCode(context) + ":" + day);
                            Object outcome;
                            try {
                                // The day's JSON object is built into a payload and posted; a
                                // false return or a thrown error ends the loop.
                                outcome = OperationCounterReporter.postOperationSummary(context, AggregatePayloads.build(day, fingerprint, dayObject));
                            } catch (Throwable e) {
                                Throwable fatal = Logger2.unrecoverable(e);
                                if (fatal != null) {
                                    throw fatal;
                                }
                                outcome = new Result.Failure(e);
                            }
                            if (outcome instanceof Result.Failure) {
                                outcome = Boolean.FALSE;
                            }
                            if (!(Boolean) outcome) {
                                allDaysSent = false;
                                break;
                            }
                            // The sent day is removed from a freshly reloaded copy rather than
                            // from days, so changes saved since the first load are kept.
                            synchronized (store) {
                                JSONObject current = OperationCounterReporter.loadCounters(context);
                                current.remove(String.valueOf(day));
                                OperationCounterReporter.saveCounters(context, current);
                            }
                        }
                        // Days older than today are pruned after the loop only when every
                        // upload succeeded, so unsent days stay for the next run.
                        if (allDaysSent) {
                            synchronized (store) {
                                JSONObject current = OperationCounterReporter.loadCounters(context);
                                AggregatePayloads.pruneBefore(current, today);
                                OperationCounterReporter.saveCounters(context, current);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    ResultKt.throwOnFailure(result);
                    // Returns true only when the state is ShutDown; comparing references is enough
                    // because enum constants are singletons.
                    return (Recomposer.State) this.L$0 == Recomposer.State.ShutDown;
                default:
                    ResultKt.throwOnFailure(result);
                    // Returns true for any command other than START.
                    return (SharingCommand) this.L$0 != SharingCommand.START;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invokeSuspend unchanged and
            // unwrapped.
            throw ErrorReportUploader.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}

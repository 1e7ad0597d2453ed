/*
 * Turns a throwable into a JSON error report and queues it for upload. The report holds device and
 * build fields, the message and stack text after redaction and a size limit, and data from a trace
 * snapshot. sendReport builds the report, hands it to ReportStore, and emits a ReportPayload
 * holding a reparsed copy onto bufferedChannel. Both channels run in one scope on the Default
 * dispatcher. saveReport writes one report file into a directory and then prunes it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;

public final class ErrorReporter2 {
    public static final ErrorReporter2 INSTANCE = new ErrorReporter2();
    public static final ProducerChannel urgentChannel;
    public static final ProducerChannel bufferedChannel;

    static {
        // A SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // shared scope.
        CompletableJob holder2 = SupervisorKt.SupervisorJob(null);
        Dispatchers coroutineContext = Dispatchers.INSTANCE;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(holder2, Dispatchers.getDefault()));
        urgentChannel = new ProducerChannel(scope, 1, new FileDeleterImpl(20), new ErrorReportUploader(2, null, 0));
        bufferedChannel = new ProducerChannel(scope, 20, new FileDeleterImpl(21), new ErrorReportUploader(2, null, 1));
    }

    /**
     * Every call creates a new random reportId. saveReport later uses that id as the file name.
     */
    public static JSONObject buildReport(Context context, String stage, Throwable error, JSONObject details, JSONObject traceSnapshot, String stackText) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("reportId", UUID.randomUUID().toString());
        json.put("deviceCode", DeviceCode.INSTANCE.getDeviceCode(context));
        String strMakeSafeForTelemetry = StringUtils.makeSafeForTelemetry(64, Build.MANUFACTURER != null ? Build.MANUFACTURER : "");
        json.put("manufacturer", strMakeSafeForTelemetry);
        json.put("model", StringUtils.makeSafeForTelemetry(128, DeviceWatermarkUtils.getDeviceInfo().displayName));
        json.put("displayName", StringUtils.makeSafeForTelemetry(128, DeviceWatermarkUtils.getDeviceInfo().displayName));
        json.put("appVersion", "5.5.0");
        json.put("appVersionCode", 569);
        json.put("buildRevision", "926ce94655f4");
        String strMakeSafeForTelemetry2 = StringUtils.makeSafeForTelemetry(32, Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "");
        json.put("androidVersion", strMakeSafeForTelemetry2);
        json.put("sdk", Build.VERSION.SDK_INT);
        json.put("stage", StringUtils.makeSafeForTelemetry(64, stage));
        json.put("errorType", StringUtils.makeSafeForTelemetry(160, error.getClass().getName()));
        Object obj = TraceRecorder.lock;
        // If the message is null, the error's toString text is used instead.
        String message = error.getMessage();
        if (message == null) {
            message = error.toString();
        }
        json.put("message", StringUtils.makeSafeForTelemetry(1000, TraceRecorder.redact(message)));
        // Stack text passed in by the caller is used as is. Only null makes the code build it from
        // the cause chain.
        String st = stackText;
        if (st == null) {
            // At most 4 levels of causes and 80 frames per level
            StringBuilder sb = new StringBuilder();
            Throwable current = error;
            int causeIndex = 0;
            // The 12000 length check runs only before each cause level, so one level can push the
            // text past it. The final makeSafeForTelemetry call with 12000 then applies the limit.
            while (current != null && causeIndex < 4 && sb.length() < 12000) {
                if (causeIndex > 0) {
                    sb.append("\nCaused by: ");
                }
                sb.append(current.getClass().getName());
                sb.append(": ");
                String messageText = current.getMessage();
                sb.append(messageText != null ? messageText : "");
                StackTraceElement[] trace = current.getStackTrace();
                for (StackTraceElement frameLine : (List<StackTraceElement>) ArraysKt.take(trace, 80)) {
                    sb.append("\n at ");
                    sb.append(frameLine);
                }
                current = current.getCause();
                causeIndex++;
            }
            st = sb.toString();
        }
        json.put("stackTrace", StringUtils.makeSafeForTelemetry(12000, TraceRecorder.redact(st)));
        Object obj2 = TraceRecorder.lock;
        // A caller-supplied details object is changed in place: traceId, build, traceEvents and
        // maybe liveStructure are added to it.
        JSONObject json2 = details != null ? details : new JSONObject();
        JSONObject traceSnapshot2;
        if (traceSnapshot != null) {
            traceSnapshot2 = traceSnapshot;
        } else {
            String traceId;
            // The current traceId is read under TraceRecorder.lock, and a fresh snapshot is built
            // from it only when the caller gave none.
            synchronized (TraceRecorder.lock) {
                traceId = TraceRecorder.traceId;
            }
            traceSnapshot2 = TraceRecorder.buildReport(traceId);
        }
        // getString and getJSONObject throw JSONException when the snapshot lacks traceId or
        // build.
        json2.put("traceId", traceSnapshot2.getString("traceId"));
        json2.put("build", traceSnapshot2.getJSONObject("build"));
        JSONObject optJSONObject = traceSnapshot2.optJSONObject("liveStructure");
        // A missing or empty liveStructure is left out of details.
        if (optJSONObject == null || optJSONObject.length() <= 0) {
            optJSONObject = null;
        }
        if (optJSONObject != null) {
            json2.put("liveStructure", optJSONObject);
        }
        JSONArray jSONArrayOptJSONArray = traceSnapshot2.optJSONArray("events");
        if (jSONArrayOptJSONArray == null) {
            jSONArrayOptJSONArray = new JSONArray();
        }
        // Only the last 40 trace events are kept
        JSONArray jSONArray = new JSONArray();
        // With 55 events the copy starts at index 15, so indices 15 to 54 (40 events) are copied.
        // With 30 events the start is clamped to 0.
        int iLength = jSONArrayOptJSONArray.length() - 40;
        if (iLength < 0) {
            iLength = 0;
        }
        int iLength2 = jSONArrayOptJSONArray.length();
        for (int i = iLength; i < iLength2; i++) {
            jSONArray.put(jSONArrayOptJSONArray.get(i));
        }
        json2.put("traceEvents", jSONArray);
        json.put("details", json2);
        // The timestamp is local time with a numeric zone offset. Locale.US keeps the digits in
        // ASCII.
        json.put("createdAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()));
        return json;
    }

    /**
     * Bits 8, 16 and 32 of i replace details, traceSnapshot and str with null. For example, a mask
     * of 24 drops both the details and the snapshot.
     */
    public static void sendReport(ErrorReporter2 errorReporter2, Context context, String stage, Throwable error, JSONObject details, JSONObject traceSnapshot, String str, int i) {
        try {
            if ((i & 8) != 0) {
                details = null;
            }
            if ((i & 16) != 0) {
                traceSnapshot = null;
            }
            if ((i & 32) != 0) {
                str = null;
            }
            // Cancellations, and any error while reporting is disabled, return without building or
            // queuing anything.
            if ((error instanceof CancellationException) || !BackgroundModifier.isReportingAllowed(context)) {
                return;
            }
            JSONObject report = buildReport(context, stage, error, details, traceSnapshot, str);
            ReportStore.add(report);
            // The payload gets a JSONObject reparsed from the report's text, separate from the one
            // given to ReportStore. requireNonNull throws if there is no application context.
            ReportPayload uploader = new ReportPayload(Objects.requireNonNull(context.getApplicationContext()), new JSONObject(report.toString()));
            bufferedChannel.emit(uploader);
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, is rethrown unchecked to the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the directory object whether or not mkdirs succeeded.
     */
    public static File getReportDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "error-reports");
        dir.mkdirs();
        return dir;
    }

    public final synchronized void saveReport(File directory, JSONObject report) {
        File target = new File(directory, report.optString("reportId") + ".json");
        // Writing goes to a hidden ".<id>.json.tmp" file first and is then renamed, so the target
        // name appears only with complete contents.
        File temp = new File(directory, "." + target.getName() + ".tmp");
        try {
            String reportString = report.toString();
            FilesKt.writeText(temp, reportString, Charsets.UTF_8);
            if (!temp.renameTo(target)) {
                temp.delete();
                throw new IOException("无法保存错误报告");
            }
            File[] fileArrListFiles = directory.listFiles(new FileNameFilter(1));
            if (fileArrListFiles != null) {
                // Files that pass the filter are sorted with ComparatorSelector(11), and all after
                // the first 20 are deleted. For example, 23 files lose 3.
                Iterator it = CollectionsKt.drop(ArraysKt.sortedWith(fileArrListFiles, new ComparatorSelector(11)), 20).iterator();
                while (it.hasNext()) {
                    ((File) it.next()).delete();
                }
            }
        } catch (Throwable error) {
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Keeps per-day operation counters in a JSON file under the app files directory and can post a
 * summary to a server. recordOperation loads the counters, updates them and saves them under a
 * lock on INSTANCE, so in-process callers never interleave their read-modify-write. saveCounters
 * writes a temp file and renames it over the real one. postOperationSummary sends a caller-built
 * JSON object and reports whether the server took it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OperationCounterReporter {
    public static final OperationCounterReporter INSTANCE = new OperationCounterReporter();
    public static final ProducerChannel queue = new ProducerChannel(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())), 1, new ChannelCallback(18), new ErrorReportUploader(2, null, 2));

    public static JSONObject loadCounters(Context context) {
        Object obj;
        try {
            // A missing file, an unreadable file or invalid JSON all become a failure. The method
            // then returns a fresh empty object instead of throwing.
            obj = new JSONObject(FilesKt.readText(new File(context.getFilesDir(), "operation-counters.json"), Charsets.UTF_8));
        } catch (Throwable th) {
            Throwable findFatal = ExceptionUtils.findFatal(th);
            if (findFatal != null) {
                throw rethrow(findFatal);
            }
            obj = new Result.Failure(th);
        }
        JSONObject jSONObject = new JSONObject();
        return (JSONObject) (obj instanceof Result.Failure ? jSONObject : obj);
    }

    public static void recordOperation(Context context, String str, String str2, String str3, String str4, long j) {
        // The null checks cover only context, str and str2. A null str3 or str4 is joined as the
        // text null.
        context.getClass();
        str.getClass();
        str2.getClass();
        if (BackgroundModifier.isCounterEnabled(context)) {
            // The key is the first 40 characters of str, then str2, str3, str4 and the constant
            // 569, joined with a bar. For example, str open with a, b and c gives open|a|b|c|569.
            String str5 = CollectionUtils.joinToString(CollectionsKt.listOf(new Object[]{StringsKt.take(str, 40), str2, str3, str4, 569}), "|", null, null, null, 62);
            try {
                synchronized (INSTANCE) {
                    JSONObject loadCounters = loadCounters(context);
                    // Day index counted from midnight in UTC+8.
                    EditorHelpersKt.recordDurationStat(Math.floorDiv(System.currentTimeMillis() + 28800000, 86400000L), j, str5, loadCounters);
                    saveCounters(context, loadCounters);
                }
            } catch (Throwable th) {
                Throwable findFatal = ExceptionUtils.findFatal(th);
                if (findFatal != null) {
                    throw rethrow(findFatal);
                }
            }
        }
    }

    public static void saveCounters(Context context, JSONObject jSONObject) {
        File file = new File(context.getFilesDir(), "operation-counters.json");
        // The temp file sits beside the target, so renameTo stays within one directory. If the
        // rename fails, the temp file is removed and the previous counters file is left as it was.
        File file2 = new File(file.getParentFile(), ".operation-counters.json.tmp");
        String jSONObject2 = jSONObject.toString();
        jSONObject2.getClass();
        FilesKt.writeText(file2, jSONObject2, Charsets.UTF_8);
        if (file2.renameTo(file)) {
            return;
        }
        file2.delete();
    }

    public static boolean postOperationSummary(Context context, JSONObject jSONObject) throws IOException, JSONException {
        // The base address comes from the mask.server system property, with the built-in default.
        // Trailing slashes are trimmed before the path is joined.
        URLConnection openConnection = new URL(HashCombiner.joinPath(StringsKt.trimEnd(System.getProperty("mask.server", "https://www.service.example"), '/'), "/v1/diagnostics/operation-summary")).openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setRequestMethod("POST");
        // Redirects are not followed, so a 3xx reply falls through to the false result.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setConnectTimeout(8000);
        httpURLConnection.setReadTimeout(12000);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Accept", "application/json");
        httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        httpURLConnection.setRequestProperty("X-Client-Version", "5.5.0");
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.getClass();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, Charsets.UTF_8), 8192);
            try {
                // deviceCode is written into the caller's own object before it is serialised, so
                // the caller sees the added field afterwards.
                jSONObject.put("deviceCode", DeviceCode.INSTANCE.getDeviceCode(context));
                String jSONObject2 = jSONObject.toString();
                bufferedWriter.write(jSONObject2);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedWriter, th);
                throw th;
            }
            // The writer must be closed before getResponseCode so the whole body is flushed and
            // sent.
            bufferedWriter.close();
            int responseCode = httpURLConnection.getResponseCode();
            if (200 <= responseCode && responseCode < 300) {
                JSONObject jSONObject3 = new JSONObject(ApiHelper.readBody(httpURLConnection, 65536, new IndexFormatter(28)));
                // Success needs a 2xx status and either accepted true or reason duplicate in the
                // body. A resend of an already stored summary therefore also counts as success.
                return jSONObject3.optBoolean("accepted") || Intrinsics.areEqual(jSONObject3.optString("reason"), "duplicate");
            }
            return false;
        } finally {
            // disconnect runs on every path, including when the connection or the write throws,
            // and those IOExceptions still reach the caller.
            httpURLConnection.disconnect();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

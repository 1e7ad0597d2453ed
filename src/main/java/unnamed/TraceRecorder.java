/*
 * Process-wide diagnostic trace. log appends redacted, length-capped TraceEvents to a bounded
 * buffer. startTrace begins a new trace with a fresh id and clears all state. buildReport
 * serializes the buffer and the live-structure map into JSON for a given trace id, reading both
 * through eventsJson and liveStructureJson while it holds lock. A report for an id that is no
 * longer the current traceId gets empty events and structure and is flagged as interrupted.
 */
package unnamed;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class TraceRecorder {
    /**
     * Current trace id; startTrace replaces it, and buildReport compares it with the caller's id
     * to detect that the caller's trace was superseded.
     */
    public static String traceId;
    /**
     * The elapsedRealtime baseline for event timestamps, reset together with traceId.
     */
    public static long startTime;
    /**
     * The last sequence number handed out; log increments it before use, so the first event after
     * startTrace gets sequence 1.
     */
    public static long sequence;
    /**
     * Oldest events first; log removes from the front once the size passes 160.
     */
    public static final ArrayDeque buffer = new ArrayDeque();
    /**
     * Insertion-ordered map from string keys to JSONObjects, written out by liveStructureJson in
     * that order.
     */
    public static final LinkedHashMap liveStructures;
    public static final Object lock = new Object();

    static {
        String id = UUID.randomUUID().toString();
        id.getClass();
        traceId = id;
        startTime = SystemClock.elapsedRealtime();
        liveStructures = new LinkedHashMap();
    }

    public static JSONArray eventsJson() throws JSONException {
        Iterable events;
        synchronized (lock) {
            // take copies up to the first 160 events under the lock, matching the cap kept by log,
            // so serialization below works on a snapshot.
            events = CollectionsKt.take(buffer, 160);
        }
        JSONArray array = new JSONArray();
        for (TraceEvent event : (Iterable<TraceEvent>) events) {
            JSONObject object = new JSONObject();
            object.put("sequence", event.sequence);
            object.put("elapsedMs", event.elapsedMs);
            object.put("level", event.level);
            object.put("message", event.message);
            String errorType = event.errorType;
            // Optional fields are left out instead of written as null, so a consumer must treat a
            // missing key as absent.
            if (errorType != null) {
                object.put("errorType", errorType);
            }
            String errorMessage = event.errorMessage;
            if (errorMessage != null) {
                object.put("errorMessage", errorMessage);
            }
            Number codecErrorCode = event.codecErrorCode;
            if (codecErrorCode != null) {
                object.put("codecErrorCode", codecErrorCode.intValue());
            }
            String codecDiagnostic = event.codecDiagnostic;
            if (codecDiagnostic != null) {
                object.put("codecDiagnostic", codecDiagnostic);
            }
            array.put(object);
        }
        return array;
    }

    // Strips paths, hosts, tokens, credentials and coordinates from a message.
    public static String redact(String str) {
        // Steps run in a fixed order: content URIs, storage paths, token values, http and https
        // URLs, file URIs, authorization values, password, secret and api_key values, then
        // coordinates. Each step works on the previous step's output.
        str.getClass();
        String contentRedacted = new Regex("content://([^/\\s]+)[^\\s]*", RegexOption.IGNORE_CASE).replace(str, new FileDeleterImpl(6));
        Pattern pathPattern = Pattern.compile("(?i)(?:/storage|/data|/sdcard|/mnt)/[^\\s]+");
        pathPattern.getClass();
        contentRedacted.getClass();
        String pathRedacted = pathPattern.matcher(contentRedacted).replaceAll("<path-redacted>");
        pathRedacted.getClass();
        Pattern tokenPattern = Pattern.compile("(?i)(token=)(?!sha256=|<none>)[^\\s]+");
        tokenPattern.getClass();
        String tokenRedacted = tokenPattern.matcher(pathRedacted).replaceAll("$1<redacted>");
        tokenRedacted.getClass();
        String urlRedacted = new Regex("(?i)https?://([^/\\s]+)[^\\s]*").replace(tokenRedacted, new FileDeleterImpl(7));
        Pattern filePattern = Pattern.compile("(?i)file://[^\\s]+");
        filePattern.getClass();
        urlRedacted.getClass();
        String fileRedacted = filePattern.matcher(urlRedacted).replaceAll("<path-redacted>");
        fileRedacted.getClass();
        // The value ends at whitespace, a comma or a closing brace, and an optional Bearer word is
        // consumed too; for example Authorization: Bearer xyz, becomes Authorization: <redacted>,.
        Pattern authPattern = Pattern.compile("(?i)(authorization\\s*[:=]\\s*)(?:Bearer\\s+)?[^\\s,}]+");
        authPattern.getClass();
        String authRedacted = authPattern.matcher(fileRedacted).replaceAll("$1<redacted>");
        authRedacted.getClass();
        Pattern secretPattern = Pattern.compile("(?i)((?:password|secret|api_key)\\s*[:=]\\s*)[^\\s,}]+");
        secretPattern.getClass();
        String secretRedacted = secretPattern.matcher(authRedacted).replaceAll("$1<redacted>");
        secretRedacted.getClass();
        // Only signed decimal numbers after the key are replaced; for example lat=-12.5 becomes
        // lat=<redacted>, while lat=north stays unchanged.
        Pattern locationPattern = Pattern.compile("(?i)((?:latitude|longitude|lat|lon|lng)\\s*[:=]\\s*)[+-]?\\d+(?:\\.\\d+)?");
        locationPattern.getClass();
        String locationRedacted = locationPattern.matcher(secretRedacted).replaceAll("$1<redacted>");
        locationRedacted.getClass();
        return locationRedacted;
    }

    public static void log(String level, String message, Throwable th) {
        message.getClass();
        synchronized (lock) {
            // The codec exception is taken from the throwable itself or, failing that, from its
            // direct cause only; deeper causes are not searched.
            MediaCodec.CodecException codecException = th instanceof MediaCodec.CodecException ? (MediaCodec.CodecException) th : null;
            if (codecException == null) {
                Throwable cause = th != null ? th.getCause() : null;
                codecException = cause instanceof MediaCodec.CodecException ? (MediaCodec.CodecException) cause : null;
            }
            long j = sequence + 1;
            sequence = j;
            // Clamped at 0, so an event never reports negative elapsed time.
            long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
            if (elapsedRealtime < 0) {
                elapsedRealtime = 0;
            }
            // Every text field is cut to a length: level to 16 characters, message to 600, error
            // type to 160, error message to 400 and diagnostic info to 200. Redaction runs on the
            // full text before the cut.
            String levelText = StringsKt.take(level, 16);
            String messageText = StringsKt.take(redact(message), 600);
            String errorType = th != null ? StringsKt.take(th.getClass().getName(), 160) : null;
            String errorMessage;
            String thrownMessage;
            if (th != null && (thrownMessage = th.getMessage()) != null) {
                errorMessage = StringsKt.take(redact(thrownMessage), 400);
            } else {
                errorMessage = null;
            }
            Integer errorCode = codecException != null ? Integer.valueOf(codecException.getErrorCode()) : null;
            String diagnostic = null;
            if (codecException != null) {
                String diagnosticInfo = codecException.getDiagnosticInfo();
                if (diagnosticInfo != null) {
                    diagnostic = StringsKt.take(diagnosticInfo, 200);
                }
            }
            TraceEvent event = new TraceEvent(j, elapsedRealtime, levelText, messageText, errorType, errorMessage, errorCode, diagnostic);
            buffer.addLast(event);
            // Trims from the oldest end until at most 160 events remain.
            while (buffer.size() > 160) {
                buffer.removeFirst();
            }
        }
    }

    public static JSONObject buildReport(String id) throws JSONException {
        id.getClass();
        JSONObject report;
        synchronized (lock) {
            report = new JSONObject();
            report.put("traceId", id);
            JSONObject build = new JSONObject();
            // These build fields are fixed literals written into every report.
            build.put("versionName", "5.5.0");
            build.put("versionCode", 569);
            build.put("gitRevision", "926ce94655f4");
            build.put("buildType", "release");
            report.put("build", build);
            // Events and structure are included only while id still matches the current trace;
            // after startTrace the old id yields empty collections and traceInterrupted true.
            report.put("events", Intrinsics.areEqual(traceId, id) ? eventsJson() : new JSONArray());
            report.put("liveStructure", Intrinsics.areEqual(traceId, id) ? liveStructureJson() : new JSONObject());
            report.put("traceInterrupted", !Intrinsics.areEqual(traceId, id));
        }
        return report;
    }

    public static void startTrace(Uri uri) {
        uri.getClass();
        // The id, clock baseline, sequence, buffer and live structures are all reset inside one
        // locked block, so a log call cannot see a half-reset state.
        synchronized (lock) {
            String id = UUID.randomUUID().toString();
            id.getClass();
            traceId = id;
            startTime = SystemClock.elapsedRealtime();
            sequence = 0L;
            buffer.clear();
            liveStructures.clear();
        }
        // TraceCache.last is cleared after the lock is released.
        TraceCache.last = null;
        String scheme = uri.getScheme();
        String schemeText = scheme == null ? "" : scheme;
        String authority = uri.getAuthority();
        // Only the URI's scheme and authority are logged, each as empty text when absent.
        log("info", "trace start sourceScheme=" + schemeText + " sourceAuthority=" + (authority == null ? "" : authority), null);
    }

    public static JSONObject liveStructureJson() throws JSONException {
        JSONObject object = new JSONObject();
        // Does not take lock itself; buildReport calls it while holding lock.
        for (Map.Entry entry : (Set<Map.Entry>) liveStructures.entrySet()) {
            String key = (String) entry.getKey();
            JSONObject value = (JSONObject) entry.getValue();
            // Each value is parsed again from its string form, so the report holds copies that
            // later edits to the stored objects do not change.
            object.put(key, new JSONObject(value.toString()));
        }
        return object;
    }
}

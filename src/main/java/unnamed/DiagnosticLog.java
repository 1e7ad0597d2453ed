/*
 * Turns free-form log messages into a compact per-group summary held in
 * TraceRecorder.liveStructures. KEYS is an ordered table of (group, key, pattern) rows.
 * recordMatch scans the table for the first row whose pattern fits the message and stores the
 * redacted message under that group and key. Every write to the shared structure happens while
 * holding TraceRecorder.lock, and both the keys per group and the number of groups are capped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiagnosticLog {

    public static final List KEYS;

    static {
        // Row order matters because recordMatch stops at the first match. route/audio and
        // hdr/result each appear twice, so each pair shares one slot and a later message
        // overwrites the earlier one.
        KEYS = CollectionsKt.listOf(new DiagnosticKey[]{new DiagnosticKey("route", "operation", "operation start kind="), new DiagnosticKey("route", "owner", "motion container owner"), new DiagnosticKey("route", "candidates", "motion source video candidates"), new DiagnosticKey("route", "video", "motion video selected"), new DiagnosticKey("route", "muxer", "~ muxer="), new DiagnosticKey("route", "liveGpu", "liveGpu route"), new DiagnosticKey("route", "vivoAuxiliary", "vivo embedded auxiliary bytes"), new DiagnosticKey("route", "vendorExport", "liquid merge vendor export kind"), new DiagnosticKey("route", "complete", "~save complete"), new DiagnosticKey("route", "oplusCalibration", "motion oplus matched calibration failed"), new DiagnosticKey("route", "audio", "~fallback=video-only"), new DiagnosticKey("route", "audio", "standard video saved without audio"), new DiagnosticKey("token", "carrier", "vivo embedded token not carriable"), new DiagnosticKey("token", "byteCheck", "vivo token byte check"), new DiagnosticKey("token", "videoMetadata", "vivo video metadata"), new DiagnosticKey("token", "noVideoBlock", "embedded vivo source has no private video block"), new DiagnosticKey("token", "jpegTrailer", "motion vivo jpeg trailer copied"), new DiagnosticKey("token", "restored", "motion vivo video metadata restored"), new DiagnosticKey("token", "patched", "vivo token patched"), new DiagnosticKey("token", "imageTrailer", "vivo image trailer appended"), new DiagnosticKey("encoder", "summary", "video encoder summary"), new DiagnosticKey("encoder", "backpressure", "video encoder backpressure"), new DiagnosticKey("encoder", "missing", "video encoder missing frames"), new DiagnosticKey("encoder", "keysRejected", "live encoder throughput keys rejected"), new DiagnosticKey("encoder", "perf", "livePerf output"), new DiagnosticKey("codec", "standardPrepared", "standard video gpu export prepared"), new DiagnosticKey("codec", "standardEncoder", "standard video surface encoder configured"), new DiagnosticKey("codec", "standardPipeline", "standard video surface pipeline start"), new DiagnosticKey("codec", "standardSummary", "standard video surface encoder summary"), new DiagnosticKey("codec", "standardFailed", "standard video surface pipeline failed"), new DiagnosticKey("codec", "standardRetry", "standard video retry after frame loss"), new DiagnosticKey("codec", "encoderRejected", "~encoder rejected"), new DiagnosticKey("codec", "rejected", "~decoder rejected"), new DiagnosticKey("codec", "exhausted", "~decoder candidates exhausted"), new DiagnosticKey("hdr", "eligible", "liquid merge hdr eligible"), new DiagnosticKey("hdr", "feeder", "liquid merge hdr feeder end"), new DiagnosticKey("hdr", "result", "liquid merge hdr result"), new DiagnosticKey("hdr", "result", "live hdr result")});
    }

/**
 * A message that matches no row records nothing, and matching is case-sensitive.
 */
public static void recordMatch(String message) {
        try {
        for (Object entry : KEYS) {
            String group = (String) ((DiagnosticKey) entry).group;
            String key = (String) ((DiagnosticKey) entry).key;
            String pattern = (String) ((DiagnosticKey) entry).message;
            boolean matches = false;
            // patterns starting with "~" match anywhere in the message, the others only at its start
            if (StringsKt.startsWith(pattern, "~", false)) { matches = StringsKt.contains(message, pattern.substring(1), false); } else { matches = StringsKt.startsWith(message, pattern, false); }
            if (matches) {
                // Only the two rejection keys build up a history; every other key is replaced by
                // the latest message.
                boolean failure = Intrinsics.areEqual(key, "rejected") || Intrinsics.areEqual(key, "encoderRejected");
                // The summary is the redacted message cut to its first 360 characters, and it is
                // computed before the lock is taken.
                String truncatedSummary = StringsKt.take(TraceRecorder.redact(message), 360);
                Object lockObj = TraceRecorder.lock;
                synchronized(lockObj) {
                    // The map key is the group name cut to 24 characters; a group not yet present
                    // gets a new empty JSONObject.
                    JSONObject structure = (JSONObject) TraceRecorder.liveStructures.get(StringsKt.take(group, 24));
                    if (structure == null) {
                        structure = new JSONObject();
                        (TraceRecorder.liveStructures).put(StringsKt.take(group, 24), structure);
                    }
                    // Reads the previous value, or "" when there is none, then removes the key so
                    // the put below re-inserts it instead of updating it in place.
                    String existing = structure.optString(key, "");
                    structure.remove(key);
                    if(failure){
                        // Example: an existing 300-character entry, plus " | ", plus a
                        // 100-character summary makes 403 characters; takeLast keeps the last 360
                        // and drops the oldest 43.
                        if (existing.length() > 0) {
							String combined = existing + " | " + truncatedSummary;
							String formatted = StringsKt.takeLast(combined, 360);
                            truncatedSummary = formatted;
                        }
                    }
                    structure.put(key, truncatedSummary);
                    // keep at most 22 keys per group, dropping from the front
                    while(structure.length() > 22) {
                        Iterator keys = structure.keys();
                        String first = (String) (keys.hasNext() ? keys.next() : null);
                        if (first == null) break;
                        structure.remove(first);
                    }
                    // keep at most 12 groups, dropping from the front
                    while(TraceRecorder.liveStructures.size() > 12) {
                        // Which group counts as oldest depends on the key order of liveStructures,
                        // so the group just written can itself be dropped if it comes first.
                        Object oldest = CollectionsKt.first(TraceRecorder.liveStructures.keySet());
                        TraceRecorder.liveStructures.remove(oldest);
                    }
                    return;
                }
            }
        }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler that the catch block cannot complete normally. Any Throwable, checked or
            // not, leaves recordMatch unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as those of JSONObject.put) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing. T is inferred as
        // RuntimeException at the call, so the compiler accepts the throw while the original
        // Throwable is thrown as is.
        throw (T) thrown;
    } }

/*
 * Runs one of two steps, picked by caseIndex. Case 0 finishes the export as "success" and, if a
 * diagnostic comes back, reads its live-structure trace for signs of degraded processing. It then
 * builds a size-capped JSON summary with device details and launches an upload, at most seven a
 * day. Any other case builds the success result from the stored source and output Uris. Case 0
 * passes a case-1 copy of this task to finishWith, so both branches are tied to one operation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.builders.ListBuilder;
import java.util.List;

public final class LiveSummaryUploadTask implements Function0 {
    /**
     * 0 selects the finish-and-report branch; every other value selects the result-building
     * default branch.
     */
    public final int caseIndex;
    public final ExportOperation operation;
    public final Uri sourceUri;
    public final Uri outputUri;

    public LiveSummaryUploadTask(ExportOperation operation, Uri sourceUri, Uri outputUri, int caseIndex) {
        this.caseIndex = caseIndex;
        this.operation = operation;
        this.sourceUri = sourceUri;
        this.outputUri = outputUri;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0: {
                    ExportOperation operation = this.operation;
                    Uri sourceUri = this.sourceUri;
                    Uri destinationUri = this.outputUri;
                    // The new task shares these three values but has caseIndex 1, so its invoke
                    // runs the default branch below. A null diagnostic skips all reporting, and
                    // the branch still returns Unit.
                    ExportDiagnostic trace = operation.finishWith("success", new LiveSummaryUploadTask(operation, sourceUri, destinationUri, 1));
                    if (trace != null) {
                        JSONObject summaryJson = null;
                        ExportTraceSummary summary = ExportTraceSummary.INSTANCE;
                        Context context = operation.context;
                        String kind = operation.kind;
                        // Both strings from the diagnostic are parsed as JSON. A malformed string
                        // throws JSONException, which the outer catch rethrows unchanged.
                        JSONObject rawTrace = new JSONObject(trace.traceJson);
                        JSONObject export = new JSONObject(trace.summaryJson);
                        JSONObject liveStructure = rawTrace.optJSONObject("liveStructure");
                        // A missing or empty liveStructure leaves summaryJson null, so no summary
                        // is built or uploaded.
                        if (liveStructure != null && liveStructure.length() > 0) {
                            ListBuilder reasons = (ListBuilder) CollectionsKt.createListBuilder();
                            // Each check reads one field of a liveStructure section through
                            // BaseHolder.readField and adds a fixed reason tag. Most checks fire
                            // on any non-empty value; the rest look for a substring, or for a
                            // positive count that parseCount extracts under the given key.
                            if (StringsKt.contains(BaseHolder.readField("hdr", "result", liveStructure), "fallback-sdr", false)) {
                                reasons.add("hdr-fallback-sdr");
                            }
                            if (BaseHolder.parseCount(BaseHolder.readField("hdr", "feeder", liveStructure), "padded") > 0) {
                                reasons.add("hdr-padded-frames");
                            }
                            if (BaseHolder.readField("token", "carrier", liveStructure).length() > 0) {
                                reasons.add("vivo-token-not-carriable");
                            }
                            if (BaseHolder.readField("token", "noVideoBlock", liveStructure).length() > 0) {
                                reasons.add("vivo-no-video-block");
                            }
                            if (StringsKt.contains(BaseHolder.readField("token", "byteCheck", liveStructure), "found=true", false)) {
                                reasons.add("vivo-token-byte-fallback");
                            }
                            if (BaseHolder.readField("encoder", "keysRejected", liveStructure).length() > 0) {
                                reasons.add("encoder-keys-rejected");
                            }
                            if (BaseHolder.parseCount(BaseHolder.readField("encoder", "backpressure", liveStructure), "timeouts") > 0) {
                                reasons.add("encoder-backpressure-timeout");
                            }
                            if (BaseHolder.readField("codec", "standardRetry", liveStructure).length() > 0) {
                                reasons.add("standard-frame-loss-retry");
                            }
                            if (BaseHolder.readField("codec", "rejected", liveStructure).length() > 0) {
                                reasons.add("decoder-fallback");
                            }
                            if (BaseHolder.readField("codec", "encoderRejected", liveStructure).length() > 0) {
                                reasons.add("encoder-fallback");
                            }
                            if (BaseHolder.readField("route", "oplusCalibration", liveStructure).length() > 0) {
                                reasons.add("oplus-calibration-failed");
                            }
                            if (BaseHolder.readField("route", "audio", liveStructure).length() > 0) {
                                reasons.add("audio-dropped");
                            }
                            // The capture group takes the reason word after a compatibility route.
                            // For example, a liveGpu value "route=compatibility reason=no-ext"
                            // adds the tag "gpu-no-ext".
                            Pattern pattern = Pattern.compile("route=compatibility reason=([a-z0-9-]+)");
                            String liveGpu = BaseHolder.readField("route", "liveGpu", liveStructure);
                            Matcher matcher = pattern.matcher(liveGpu);
                            MatchResult gpuMatch = new Regex(pattern.pattern()).find(liveGpu, 0);
                            if (gpuMatch != null) {
                                reasons.add("gpu-" + ((List) gpuMatch.getGroupValues()).get(1));
                            }
                            // Removing duplicates and sorting gives the reasons a fixed order no
                            // matter which checks fired.
                            Collection reasonList = CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.build(reasons)));
                            // Any reason marks the summary "degraded". With no reasons,
                            // Math.random sends about one run in ten as a "sample" with an empty
                            // reasons array; the other runs leave summaryKind null and nothing is
                            // built.
                            String summaryKind = !reasonList.isEmpty() ? "degraded" : Math.random() < 0.1d ? "sample" : null;
                            if (summaryKind != null) {
                                JSONArray events = rawTrace.optJSONArray("events");
                                if (events == null) {
                                    events = new JSONArray();
                                }
                                String exportOperation = export.optString("operation");
                                String exportStatus = export.optString("status");
                                long elapsedMs = export.optLong("elapsedMs");
                                JSONObject settings = export.optJSONObject("settings");
                                if (settings == null) {
                                    settings = new JSONObject();
                                }
                                // The details object keeps the whole liveStructure, the
                                // operation's name, status, elapsed time and settings (an empty
                                // object when absent), and the trace id. Missing strings come back
                                // from optString as empty strings, and a missing elapsedMs as 0.
                                JSONObject base = new JSONObject().put("liveStructure", liveStructure).put("operation", new JSONObject().put("operation", exportOperation).put("status", exportStatus).put("elapsedMs", elapsedMs).put("settings", settings)).put("traceId", rawTrace.optString("traceId"));
                                int limit = 12;
                                JSONObject details = base.put("traceEvents", ExportTraceSummary.limitEvents(events, 12));
                                // Halve the number of trace events until the payload fits in 30 KiB.
                                while (true) {
                                    String detailsText = details.toString();
                                    byte[] bytes = detailsText.getBytes(Charsets.UTF_8);
                                    // With the halving, the event limit goes 12, 6, 3, 1, 0. The
                                    // limit <= 0 test stops the loop there, so a payload still
                                    // over 30720 bytes with zero events is kept as it is.
                                    if (bytes.length <= 30720 || limit <= 0) {
                                        break;
                                    }
                                    limit /= 2;
                                    details.put("traceEvents", ExportTraceSummary.limitEvents(events, limit));
                                }
                                // The header is capped field by field: the stage (the operation's
                                // kind) at 64 characters, the manufacturer at 64 and the model at
                                // 128. A null manufacturer becomes an empty string before take is
                                // applied.
                                JSONObject header = new JSONObject().put("kind", summaryKind).put("reasons", new JSONArray(reasonList)).put("stage", StringsKt.take(kind, 64));
                                String manufacturer = Build.MANUFACTURER;
                                if (manufacturer == null) {
                                    manufacturer = "";
                                }
                                summaryJson = header.put("manufacturer", StringsKt.take(manufacturer, 64)).put("model", StringsKt.take(DeviceWatermarkUtils.getDeviceInfo().model, 128)).put("appVersion", "5.5.0").put("appVersionCode", 569).put("sdk", Build.VERSION.SDK_INT).put("details", details);
                            }
                        }
                        if (summaryJson != null && BackgroundModifier.canUpload(context)) {
                            boolean withinDailyLimit = false;
                            // The day check, compare and increment run under a lock on the shared
                            // ExportTraceSummary instance. Two concurrent reports that lock it
                            // therefore cannot both take the last slot of the day.
                            synchronized (summary) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("diagnostic-upload-state", 0);
                                // Adding 28,800,000 ms (8 hours) before dividing by 86,400,000 ms
                                // makes the day index roll over at midnight UTC+8. floorDiv rounds
                                // down even for negative times.
                                long day = Math.floorDiv(System.currentTimeMillis() + 28800000L, 86400000L);
                                // The count restarts at 0 whenever the stored day differs from
                                // today. Counts 0 to 6 pass, which allows seven summaries per day.
                                int count = sharedPreferences.getLong("live-summary-day", -1L) == day ? sharedPreferences.getInt("live-summary-count", 0) : 0;
                                if (count < 7) {
                                    // The slot is taken before the upload is launched, so an
                                    // upload that fails later still uses up that day's quota.
                                    sharedPreferences.edit().putLong("live-summary-day", day).putInt("live-summary-count", count + 1).apply();
                                    withinDailyLimit = true;
                                }
                            }
                            if (withinDailyLimit) {
                                // The device code is added only after the quota check passes, so
                                // summaries that are turned away never carry it.
                                summaryJson.put("deviceCode", DeviceCode.INSTANCE.getDeviceCode(context));
                                // The upload runs as a coroutine in ExportTraceSummary.scope, so
                                // invoke returns Unit without waiting for it.
                                BuildersKt.launch(ExportTraceSummary.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatermarkIconWorker(context, summaryJson, null, 14));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ExportOperation operation2 = this.operation;
                    Uri sourceUri2 = this.sourceUri;
                    Uri destinationUri2 = this.outputUri;
                    boolean ownsSource = operation2.ownsSource;
                    // When the operation owns its source, the source Uri fills the slot that the
                    // destination fills otherwise, and the preceding source argument is null.
                    // Otherwise the source and the destination are passed separately.
                    return ExportOperation.createResult(operation2, "success", !ownsSource ? sourceUri2 : null, ownsSource ? sourceUri2 : destinationUri2, null, null, null, 56);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, propagates unwrapped to the caller of invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}

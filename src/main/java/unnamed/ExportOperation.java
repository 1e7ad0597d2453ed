/*
 * Tracks one export or save operation from start to finish and turns its outcome into a diagnostic
 * record. The constructor copies the settings, classifies the media as live, video or still, and
 * binds to the current trace. It also marks the operation active in a file under the app's files
 * directory and, for save- kinds, takes a keep-alive token. While the operation runs,
 * reportProgress, addWarning and log feed the trace and that file. finishWith runs the final step
 * once, then release clears the marker, drops the token and records counters, and createResult
 * builds the JSON summary and registers the diagnostic with its file leases in the shared session
 * registry.
 */
package unnamed;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.veltabex.mask.background.ExportKeepAliveService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.concurrent.ThreadsKt;

public final class ExportOperation {
    public final Context context;
    public final String kind;
    public final String source;
    public final Uri outputUri;
    public final Uri outputVideoUri;
    public final boolean ownsSource;
    /**
     * Trace id that was current when the operation was created; log forwards messages only while
     * the recorder still holds this id.
     */
    public final String diagnosticTag;
    public final long startTimeMs;
    public final JSONObject settings;
    public final String operationId;
    public final String mediaKind;
    /**
     * Last redacted progress text, at most 160 characters; it starts as a fixed label and appears
     * in the end-of-operation log and summary.
     */
    public String lastProgress;
    /**
     * Set by the first finishWith call so that every later call does nothing.
     */
    public final AtomicBoolean finished;
    /**
     * Redacted warnings kept for the summary, at most 8 entries of at most 600 characters each.
     */
    public final ArrayList warnings;

    /**
     * The getClass calls make a null context, kind or source fail with NullPointerException. Bits
     * 8 to 0x40 of defaults replace the optional arguments. Bit 0x80 starts a new trace for
     * outputUri, or for Uri.EMPTY when it is absent, before the trace id is read.
     */
    public ExportOperation(Context context, String kind,
                    String source, Uri outputUri,
                    Uri outputVideoUri, boolean ownsSource,
                    JSONObject settings, int defaults) {
        try {
            // Each set bit of the mask selects the default value of an optional argument
            if ((defaults & 8) != 0) {
                outputUri = null;
            }
            if ((defaults & 0x10) != 0) {
                outputVideoUri = null;
            }
            if ((defaults & 0x20) != 0) {
                ownsSource = false;
            }
            if ((defaults & 0x40) != 0) {
                settings = new JSONObject();
            }
            context.getClass();
            kind.getClass();
            source.getClass();
            boolean startCleanup = true;
            boolean startTrace = (defaults & 0x80) != 0;
            this.context = context;
            this.kind = kind;
            this.source = source;
            this.outputUri = outputUri;
            this.outputVideoUri = outputVideoUri;
            this.ownsSource = ownsSource;
            // The first operation in the process flips the shared flag and starts a daemon thread
            // running ActionTask; later operations skip this step.
            synchronized (SessionSourceFiles.INSTANCE) {
                if (SessionSourceFiles.initialized) {
                    startCleanup = false;
                } else {
                    SessionSourceFiles.initialized = true;
                }
            }
            if (startCleanup) {
                ThreadsKt.thread(true, true, null, null, -1, new ActionTask(context, 0));
            }
            // Expired registry entries are computed under the registry lock, but their leases are
            // closed after the lock is released, so the closing work does not run while the lock
            // is held.
            RefCounter registry = SessionSourceFiles.sessionStore;
            ArrayList expired;
            synchronized (registry) {
                expired = registry.evict(registry.trim(registry.entries), registry.entries);
            }
            int expiredCount = expired.size();
            int index = 0;
            while (index < expiredCount) {
                Object lease = expired.get(index);
                index++;
                ((ItemSource) lease).close();
            }
            if (startTrace) {
                Uri traceUri = this.outputUri;
                if (traceUri == null) {
                    traceUri = Uri.EMPTY;
                }
                TraceRecorder.startTrace(traceUri);
            }
            String traceId;
            synchronized (TraceRecorder.lock) {
                traceId = TraceRecorder.traceId;
            }
            this.diagnosticTag = traceId;
            this.startTimeMs = SystemClock.elapsedRealtime();
            // Reparsing the serialized settings gives this operation its own copy, so later
            // changes to the caller's JSONObject don't reach the logs or the summary.
            this.settings = new JSONObject(settings.toString());
            this.operationId = UUID.randomUUID().toString();
            // A live flag, a live output, a -live kind suffix or a Live magazine save gives live;
            // otherwise a kind containing video or a video output gives video, else still. For
            // example, kind save-photo-live gives live, save-video with empty settings gives
            // video, and save-photo gives still.
            this.mediaKind = (!this.settings.optBoolean("isLivePhoto")
                    && !Intrinsics.areEqual(this.settings.optString("output"), "live")
                    && !StringsKt.endsWith(kind, "-live", false)
                    && !(kind.equals("save-magazine")
                    && Intrinsics.areEqual(this.settings.optString("format"), "Live")))
                    ? (StringsKt.contains(kind, "video", false)
                    || Intrinsics.areEqual(this.settings.optString("output"), "video")
                    ? "video" : "still") : "live";
            // Initial progress label, kept until the first reportProgress call with different
            // text.
            this.lastProgress = "准备处理";
            this.finished = new AtomicBoolean();
            this.warnings = new ArrayList();
            this.log("info", "operation start kind=" + this.kind + " settings=" + this.settings, null);
            Context operationContext = this.context;
            String operationKind = this.kind;
            ActiveOperationMarker spacing = ActiveOperationMarker.INSTANCE;
            // Marks this operation as the active one and resets the last write time to 0, so the
            // first progress report passes the one-second check. The stage keeps at most 64
            // characters of kind, and startedAt is wall-clock time.
            synchronized(spacing) {
                operationContext.getClass();
                operationKind.getClass();
                ActiveOperationMarker.activeOperationId = this.operationId;
                ActiveOperationMarker.lastProgressWriteMs = 0L;
                JSONObject payload = (new JSONObject()).put("stage", StringsKt.take(operationKind, 64)).put("kind", this.mediaKind).put("startedAt", System.currentTimeMillis());
                payload.getClass();
                ActiveOperationMarker.writeActiveOperation(operationContext, payload);
            }

            // Save operations hold a keep-alive token; only a token added to an empty set starts
            // the foreground service, so concurrent saves share one service start.
            if (StringsKt.startsWith(this.kind, "save-", false)) {
                Context keepAliveContext = this.context;
                Throwable keepAliveFailure;
                KeepAliveManager keepAliveInstance = KeepAliveManager.INSTANCE;
                synchronized(keepAliveInstance) {
                    keepAliveContext.getClass();
                    LinkedHashSet exceptionHandlers = KeepAliveManager.activeTokens;
                    boolean firstToken = exceptionHandlers.isEmpty();
                    exceptionHandlers.add(this.operationId);

                    if (firstToken) {
                        Object startResult;

                        // A non-fatal failure to start the service becomes a warning holding only
                        // the exception's class name, and the operation continues; fatal
                        // throwables are rethrown.
                        try {
                            Intent intent = new Intent(keepAliveContext.getApplicationContext(), ExportKeepAliveService.class);
                            startResult = keepAliveContext.getApplicationContext().startForegroundService(intent);
                        } catch (Throwable startFailure) {
                            Throwable thrown = ExceptionUtils.fatalOrNull(startFailure);
                            if (thrown != null) {
                                throw thrown;
                            }

                            startResult = new Result.Failure(startFailure);
                        }

                        keepAliveFailure = Results.exceptionOrNull(startResult);
                    } else {
                        keepAliveFailure = null;
                    }
                }

                if (keepAliveFailure != null) {
                    this.addWarning("export keep-alive unavailable type=" + keepAliveFailure.getClass().getSimpleName());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bits 2 to 0x20 of defaults null out outputUri, outputVideoUri, error, sourceCopy and media.
     * A failure makes the end log an error and adds a failure section to the summary. Returns the
     * registered diagnostic, or null when the owned source copy fails the checks below.
     */
    public static ExportDiagnostic createResult(ExportOperation operation,
                                                String status,
                                                Uri outputUri,
                                                Uri outputVideoUri,
                                                Throwable error,
                                                File sourceCopy,
                                                JSONObject media,
                                                int defaults) throws JSONException, CancelledImport {
        Uri output = (defaults & 2) != 0 ? null : outputUri;
        Uri outputVideo = (defaults & 4) != 0 ? null : outputVideoUri;
        Throwable failure = (defaults & 8) != 0 ? null : error;
        File ownedSource = (defaults & 0x10) != 0 ? null : sourceCopy;
        JSONObject mediaInfo = (defaults & 0x20) != 0 ? null : media;

        // Elapsed time is read once so the log line and the summary report the same value.
        final long elapsedMs = operation.elapsedMs();
        String level = failure == null ? "info" : "error";
        operation.log(level, "operation end kind=" + operation.kind + " status=" + status + " elapsedMs=" + elapsedMs + " lastProgress=" + operation.lastProgress, failure);
        JSONObject summary = new JSONObject();
        summary.put("operation", operation.kind);
        summary.put("status", status);
        summary.put("elapsedMs", elapsedMs);
        summary.put("lastProgress", operation.lastProgress);
        summary.put("settings", operation.settings);
        summary.put("warnings", new JSONArray(operation.warnings));
        summary.put("outputAvailable", output != null);
        summary.put("outputVideoAvailable", outputVideo != null);
        if (failure != null) {
            JSONObject failureInfo = new JSONObject();
            // Failure details are bounded: class names to 160 characters, the redacted message to
            // 800, and the stack to its top 24 frames joined by newlines, redacted and cut to 4000
            // characters.
            failureInfo.put("type", StringsKt.take(failure.getClass().getName(), 160));
            String errorMessage = failure.getMessage();
            String message = errorMessage != null ? errorMessage : "";
            failureInfo.put("message", StringsKt.take(TraceRecorder.redact(message), 800));
            StackTraceElement[] stackTrace = failure.getStackTrace();
            stackTrace.getClass();
            message = CollectionUtils.joinToString(ArraysKt.take(stackTrace, 24), "\n", null, null, null, 62);
            failureInfo.put("stack", StringsKt.take(TraceRecorder.redact(message), 4000));
            JSONArray causes = new JSONArray();
            Throwable cause = failure.getCause();
            // Tracks visited throwables so that a cyclic cause chain ends the walk
            LinkedHashSet seen = new LinkedHashSet(MapsKt.mapCapacity(1));
            ArraysKt.toCollection(new Throwable[] {failure}, seen);
            Throwable current = cause;

            // Walks at most 4 causes, each with a redacted message of up to 600 characters.
            // Seeding seen with failure stops a chain that loops back: if the failure A has cause
            // B and B's cause is A, only B is recorded.
            while(current != null && causes.length() < 4 && seen.add(current)) {
                JSONObject causeInfo = (new JSONObject()).put("type", StringsKt.take(current.getClass().getName(), 160));
                String msg = current.getMessage();
                if (msg == null) {
                    msg = "";
                }

                causes.put(causeInfo.put("message", StringsKt.take(TraceRecorder.redact(msg), 600)));
                current = current.getCause();
            }

            failureInfo.put("causes", causes);
            JSONArray suppressedInfo = new JSONArray();
            // Only the first 4 suppressed throwables are listed, each with a redacted message of
            // up to 600 characters.
            Throwable[] suppressedArray = failure.getSuppressed();
            suppressedArray.getClass();
            List suppressed = ArraysKt.take(suppressedArray, 4);
            Iterator iterator = suppressed.iterator();

            while(iterator.hasNext()) {
                Throwable suppressedError = (Throwable)iterator.next();
                JSONObject suppressedEntry = (new JSONObject()).put("type", StringsKt.take(suppressedError.getClass().getName(), 160));
                String suppressedMessage = suppressedError.getMessage();
                if (suppressedMessage == null) {
                    suppressedMessage = "";
                }

                suppressedInfo.put(suppressedEntry.put("message", StringsKt.take(TraceRecorder.redact(suppressedMessage), 600)));
            }

            failureInfo.put("suppressed", suppressedInfo);
            summary.put("failure", failureInfo);
        }

        if (mediaInfo != null) {
            // The media info is reparsed so the summary holds its own copy.
            summary.put("media", new JSONObject(mediaInfo.toString()));
        }

        String traceId = operation.diagnosticTag;
        // traceJson carries the recorder's full report for this trace id, and summaryJson carries
        // the summary built above.
        String traceJson = TraceRecorder.buildReport(traceId).toString();
        String summaryJson = summary.toString();
        ExportDiagnostic result = new ExportDiagnostic(traceId, operation.source, status, operation.outputUri, ownedSource,
                operation.outputVideoUri, output, outputVideo, traceJson, summaryJson);
        Context context = operation.context;
        context.getClass();
        RefCounter registry = SessionSourceFiles.sessionStore;
        registry.getClass();
        synchronized (registry) {
            for (Object entry : registry.entries) {
                if (((RefEntry) entry).result == result) {
                    return result;
                }
            }
        }

        String resultId = result.traceId;
        Uri resultOutput = result.outputUri;
        File ownedCopy = result.sourceCopy;
        ArrayList uris = (ArrayList) ArraysKt.filterNotNull(new Uri[]{ownedCopy != null ? null : resultOutput, result.outputVideoUri});
        ArrayList localFiles = new ArrayList();
        int uriCount = uris.size();
        int uriIndex = 0;
        while (uriIndex < uriCount) {
            Uri uri = (Uri) uris.get(uriIndex);
            uriIndex++;
            if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                uri = null;
            }
            File localFile;
            String path;
            if (uri != null && (path = uri.getPath()) != null) {
                localFile = new File(path);
            } else {
                localFile = null;
            }
            if (localFile != null) {
                localFiles.add(localFile);
            }
        }

        ItemSource lease;
        if (ownedCopy != null) {
            // Only the session's private copy in the cache directory may be taken over
            File parentFile = ownedCopy.getParentFile();
            File parent;
            File absoluteParent;
            if (parentFile != null && (absoluteParent = parentFile.getAbsoluteFile()) != null) {
                parent = FilesKt.normalize(absoluteParent);
            } else {
                parent = null;
            }
            // Three checks must all pass. The copy's normalized parent must be the cache
            // directory, its name must be diagnostic-session-source-, session id, a dash, the
            // trace id and .bin, and its normalized path must equal SessionSourceFiles.sourceFile
            // for this trace id. Any mismatch goes to Logger2.fail, and null is returned if that
            // call returns.
            File cacheDir = context.getCacheDir().getAbsoluteFile();
            cacheDir.getClass();
            if (!Intrinsics.areEqual(parent, FilesKt.normalize(cacheDir))
                    || !Intrinsics.areEqual(ownedCopy.getName(), EaseUtil.concat("diagnostic-session-source-", SessionSourceFiles.sessionId, "-", resultId, ".bin"))) {
                Logger2.fail("Only this diagnostic's private copy may be owned");
                return null;
            }
            File absoluteCopy = ownedCopy.getAbsoluteFile();
            absoluteCopy.getClass();
            File normalizedCopy = FilesKt.normalize(absoluteCopy);
            File expectedCopy = SessionSourceFiles.sourceFile(context, resultId).getAbsoluteFile();
            expectedCopy.getClass();
            if (!normalizedCopy.equals(FilesKt.normalize(expectedCopy))) {
                Logger2.fail("Only this diagnostic's private copy may be owned");
                return null;
            }
            List ownedFiles = CollectionsKt.listOf(ownedCopy);
            // The reservation on the owned copy is held only while acquireOwned takes a lease on
            // the local files plus the copy. It is closed on both paths, and on failure the
            // acquire error stays the primary exception.
            ItemSource ownedLease = AndroidCompat.reserveFiles(ownedFiles, ownedFiles, new LeaseCallback(3));
            if (ownedLease == null) {
                Logger2.fail("Required value was null.");
                return null;
            }
            try {
                lease = AndroidCompat.acquireOwned((ArrayList) CollectionsKt.plus(localFiles, ownedCopy));
            } catch (Throwable acquireFailure) {
                try {
                    throw acquireFailure;
                } finally {
                    CloseableKt.closeFinally(ownedLease, acquireFailure);
                }
            }
            CloseableKt.closeFinally(ownedLease, null);
        } else {
            lease = AndroidCompat.acquireOwned(localFiles);
        }

        // Registration is checked again under the lock, and leases released by eviction are
        // collected there but closed only after the lock is released.
        ArrayList released = new ArrayList();
        boolean registered = false;
        boolean alreadyRegistered = false;
        try {
            synchronized (registry) {
                for (Object entry : registry.entries) {
                    if (((RefEntry) entry).result == result) {
                        alreadyRegistered = true;
                        break;
                    }
                }
                if (!alreadyRegistered) {
                    // createdAt comes from the registry's clock. The candidate list passed to trim
                    // puts the new entry first and leaves out existing entries with the same trace
                    // id; evict compares that list with all current entries plus the new one and
                    // returns the leases to close.
                    long createdAt = ((Number) registry.clock.run()).longValue();
                    RefEntry entry = new RefEntry(result, lease, createdAt);
                    registry.history.add(entry);
                    List added = CollectionsKt.listOf(entry);
                    ArrayList others = new ArrayList();
                    for (Object existing : registry.entries) {
                        if (!Intrinsics.areEqual(((RefEntry) existing).result.traceId, result.traceId)) {
                            others.add(existing);
                        }
                    }
                    released.addAll(registry.evict(registry.trim(CollectionsKt.plus(added, others)), CollectionsKt.plus(registry.entries, entry)));
                    registered = true;
                }
            }
        } catch (Throwable registerFailure) {
            // If registration throws, this lease is closed unless the registry already took it,
            // the released leases are closed, and the failure is rethrown.
            if (!registered && lease != null) {
                lease.close();
            }
            int releasedCount = released.size();
            int releasedIndex = 0;
            while (releasedIndex < releasedCount) {
                Object releasedLease = released.get(releasedIndex);
                releasedIndex++;
                ((ItemSource) releasedLease).close();
            }
            throw registerFailure;
        }
        // When this very result was already registered, the new lease is a duplicate and is
        // closed.
        if (alreadyRegistered && lease != null) {
            lease.close();
        }
        int releasedCount = released.size();
        int releasedIndex = 0;
        while (releasedIndex < releasedCount) {
            Object releasedLease = released.get(releasedIndex);
            releasedIndex++;
            ((ItemSource) releasedLease).close();
        }
        return result;
    }

    /**
     * Measured on the elapsedRealtime clock, so wall-clock changes don't affect it; a negative
     * difference is clamped to 0.
     */
    public final long elapsedMs() {
        long value = SystemClock.elapsedRealtime() - this.startTimeMs;
        return value < 0L ? 0L : value;
    }

    /**
     * Redacts the text and keeps 160 characters, and an unchanged text is ignored. A new text
     * becomes lastProgress and is logged. If this is still the active operation and the active
     * file reads as JSON, the file's progress field is replaced with the first 80 characters. For
     * example, a 200-character progress is stored as 160 characters and written as 80.
     */
    public final void reportProgress(final String progress) {
        try {
            progress.getClass();
            Object progressMessage = TraceRecorder.lock;
            progressMessage = StringsKt.take(TraceRecorder.redact(progress), 160);
            if (!((String)progressMessage).equals(this.lastProgress)) {
                this.lastProgress = (String)progressMessage;
                this.log("info", "operation progress=" + progressMessage, null);
                final ActiveOperationMarker l = ActiveOperationMarker.INSTANCE;
                final Context context = this.context;
                final String operationId = this.operationId;
                synchronized (l) {
                    context.getClass();
                    operationId.getClass();
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Only the active operation updates the file, at most once per second
                    if (!operationId.equals(ActiveOperationMarker.activeOperationId) || currentTimeMillis - ActiveOperationMarker.lastProgressWriteMs < 1000L) {
                        return;
                    }

                    Object payload;
                    // A missing or unparsable active file is skipped on a non-fatal error rather
                    // than recreated; fatal throwables are rethrown.
                    try {
                        final File t = new File(context.getFilesDir(), "diagnostic-active-operation.json");
                        payload = new JSONObject(FilesKt.readText(t, Charsets.UTF_8));
                    } catch (final Throwable t2) {
                        final Throwable t3 = ExceptionUtils.fatalOrNull(t2);
                        if (t3 != null) {
                            throw t3;
                        }
                        payload = new Result.Failure(t2);
                    }
                    JSONObject refreshed = (JSONObject)((payload instanceof Result.Failure) ? null : payload);
                    if (refreshed != null) {
                        refreshed = refreshed.put("progress", StringsKt.take((String)progressMessage, 80));
                        refreshed.getClass();
                        ActiveOperationMarker.writeActiveOperation(context, refreshed);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Messages are dropped once the recorder has moved to another trace, so a later operation's
     * trace never receives this operation's lines. The recorder lock is held across the check and
     * the write.
     */
    public final void log(String level, final String message, final Throwable error) {
        String traceId = this.diagnosticTag;
        traceId.getClass();
        synchronized(TraceRecorder.lock) {
            if (Intrinsics.areEqual((TraceRecorder.traceId), traceId)) {
                TraceRecorder.log(level, message, error);
            }
        }
    }

    /**
     * Cleanup runs in three stages nested in finally blocks, so a failure in one still lets the
     * next run. First the active marker and its file are cleared, only if this operation is still
     * active. Then this operation's keep-alive token is released, and last the status, media kind,
     * liveStructure and elapsed time are recorded.
     */
    public final void release(final String status, final String liveStructure) {
        try {
            final ActiveOperationMarker l = ActiveOperationMarker.INSTANCE;
            final Context context = this.context;
            final String operationId = this.operationId;
            synchronized(l) {
                context.getClass();
                operationId.getClass();
                if (operationId.equals(ActiveOperationMarker.activeOperationId)) {
                    ActiveOperationMarker.activeOperationId = null;
                    new File(context.getFilesDir(), "diagnostic-active-operation.json").delete();
                }
            }
        }
        finally {
            try {
                KeepAliveManager.INSTANCE.release(this.operationId);
            }
            finally {
                OperationCounterReporter.recordOperation(this.context, this.kind, this.mediaKind, status, liveStructure, this.elapsedMs());
            }
        }
    }

    /**
     * The compareAndSet lets only the first call run transform; every later call returns null
     * without calling it. The result's trace report supplies liveStructure for describeHdrRoute.
     * release always runs with underlying as the status, with none when transform failed, returned
     * null or its trace could not be read.
     */
    public final ExportDiagnostic finishWith(final String underlying, final Function0 transform) throws JSONException {
        if (!this.finished.compareAndSet(false, true)) {
            return null;
        }
        ExportDiagnostic result = null;
        String string = "none";
        try {
            ExportDiagnostic produced = (ExportDiagnostic) transform.invoke();
            if (produced != null) {
                string = EditorHelpersKt.describeHdrRoute(new JSONObject(produced.traceJson).optJSONObject("liveStructure"));
                result = produced;
            }
        }
        catch (Throwable failure) {
            this.release(underlying, "none");
            throw failure;
        }
        this.release(underlying, string);
        return result;
    }

    /**
     * Every warning is logged, but only the first 8 are kept for the summary, each redacted and
     * cut to 600 characters.
     */
    public final void addWarning(final String input) {
        input.getClass();
        Object lock = TraceRecorder.lock;
        final String redacted = StringsKt.take(TraceRecorder.redact(input), 600);
        if (this.warnings.size() < 8) {
            this.warnings.add(redacted);
        }
        this.log("warn", redacted, null);
    }

    /**
     * Bit 2 of flags forces includeSourceOnSuccess to true, and bit 4 nulls additionalOutput. The
     * capture runs synchronously on the calling thread. A non-fatal exception only produces a
     * warning log naming its class. Fatal exceptions are rethrown, and Errors, which the catch
     * doesn't cover, propagate.
     */
    public static void captureFailure(ExportOperation owner, Throwable error, boolean settingsProvided, File additionalOutput, int flags) {
        boolean includeSourceOnSuccess = (flags & 2) != 0 ? true : settingsProvided;
        File resolvedAdditionalOutput = (flags & 4) != 0 ? null : additionalOutput;
        owner.getClass();
        error.getClass();
        DeferredAction runnable = new DeferredAction(0, owner, error, resolvedAdditionalOutput, includeSourceOnSuccess);

        try {
            runnable.run();
        } catch (Exception capture) {
            Throwable fatal = ExceptionUtils.fatalOrNull(capture);
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }

            Log.w("ExportDiagnostics", "Diagnostic capture unavailable: " + capture.getClass().getSimpleName());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

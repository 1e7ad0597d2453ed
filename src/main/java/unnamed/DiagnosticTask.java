/*
 * Runs one of ten background jobs inside a single coroutine body class, chosen by stateIndex:
 * loading animations, reading music merge state under file locks, decoding sample map drawables,
 * starting logging and crash handling, resolving the signed-in account, loading the session,
 * classifying and reporting past process exits, saving the recent log to Downloads, and uploading
 * a redacted log to a server. The coroutine machinery calls invoke, which uses create to make a
 * fresh instance with the same context and index and then runs invokeSuspend on it. No branch ever
 * suspends, so each job runs to completion in that one call and returns its result directly.
 * Several jobs do nothing until BackgroundModifier reports that the privacy policy was accepted.
 * Any throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.veltabex.mask.R;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class DiagnosticTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the job that invokeSuspend runs; create copies it into each new instance, so the
     * choice made at construction holds for every run.
     */
    public final int stateIndex;
    /**
     * Context shared by every job, used for files, preferences, resources, system services and the
     * content resolver.
     */
    public final Context context;

    /**
     * Arity 2 matches the (scope, continuation) call that invoke receives; producernode is the
     * completion continuation handed to SuspendLambda.
     */
    public DiagnosticTask(Context context, Continuation producernode, int stateIndex) {
        super(2, producernode);
        this.stateIndex = stateIndex;
        this.context = context;
    }

    /**
     * Every branch does the same thing: build a fresh instance through create and run it with Unit
     * as the resumed value. Cases 4 and 7 drop the body's result and return Unit; the other
     * indices pass the body's result back to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutinescope = (CoroutineScope) obj;
        Continuation producernode = (Continuation) obj2;
        switch (this.stateIndex) {
            case 0:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            case 1:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            case 2:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            case 3:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            case 4:
                ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            case 6:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            case 7:
                ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
            default:
                return ((DiagnosticTask) create(coroutinescope, producernode)).invokeSuspend(unit);
        }
    }

    /**
     * Rebuilds the task with the same context and index but a new completion continuation. Indices
     * 0 to 8 are copied as they are, and any other value becomes 9, which invokeSuspend also sends
     * to its default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation producernode) {
        int i = stateIndex;
        Context ctx = context;
        switch (i) {
            case 0:
                return new DiagnosticTask(ctx, producernode, 0);
            case 1:
                return new DiagnosticTask(ctx, producernode, 1);
            case 2:
                return new DiagnosticTask(ctx, producernode, 2);
            case 3:
                return new DiagnosticTask(ctx, producernode, 3);
            case 4:
                return new DiagnosticTask(ctx, producernode, 4);
            case 5:
                return new DiagnosticTask(ctx, producernode, 5);
            case 6:
                return new DiagnosticTask(ctx, producernode, 6);
            case 7:
                return new DiagnosticTask(ctx, producernode, 7);
            case 8:
                return new DiagnosticTask(ctx, producernode, 8);
            default:
                return new DiagnosticTask(ctx, producernode, 9);
        }
    }

    /**
     * Returns the display name of the saved file, or null when there is no recent log or when
     * inserting or writing fails. It follows the MediaStore pending pattern: insert a row with
     * is_pending set so other apps never see a half-written file, write the bytes, then clear the
     * flag. If writing fails, the row is deleted.
     */
    private Object exportLogToDownloads(Object obj) {
        try {
            // Rethrows when the resumed value is a failure; the resumed value is otherwise
            // ignored.
            ResultKt.throwOnFailure(obj);
            Context context = this.context;
            String strReadRecentLog = FileLogger.readRecentLog();
            String str = null;
            // With no recent log, nothing is inserted into MediaStore and the caller gets null.
            if (strReadRecentLog == null) {
                return null;
            }
            // The name uses a yyyyMMdd-HHmmss stamp with Locale.US, so the digits stay ASCII
            // whatever the device locale is.
            String str2 = "app-live-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", str2);
            contentValues.put("mime_type", "text/plain");
            // The relative path puts the file in the shared Downloads collection rather than
            // app-private storage.
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            contentValues.put("is_pending", 1);
            Object inserted;
            try {
                inserted = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Throwable th) {
                // A throwable that Logger2.unrecoverable returns is rethrown; any other insert
                // failure becomes a Result.Failure, which the next line maps to a null Uri.
                Throwable fatal = Logger2.unrecoverable(th);
                if (fatal != null) {
                    throw fatal;
                }
                inserted = new Result.Failure(th);
            }
            Uri uri = (Uri) (inserted instanceof Result.Failure ? null : inserted);
            if (uri != null) {
                Object written;
                try {
                    // openOutputStream can return null; that counts as a failed write, so the
                    // pending row is deleted below.
                    OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri);
                    if (outputStreamOpenOutputStream != null) {
                        try {
                            byte[] bytes = strReadRecentLog.getBytes(Charsets.UTF_8);
                            outputStreamOpenOutputStream.write(bytes);
                        } catch (Throwable th) {
                            // closeFinally closes the stream while keeping the write error
                            // primary; the rethrow then reaches the outer catch and becomes a
                            // failure.
                            CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                            throw th;
                        }
                        outputStreamOpenOutputStream.close();
                        written = true;
                    } else {
                        written = false;
                    }
                } catch (Throwable th2) {
                    Throwable fatal = Logger2.unrecoverable(th2);
                    if (fatal != null) {
                        throw fatal;
                    }
                    written = new Result.Failure(th2);
                }
                // Only a literal true publishes the entry; a null stream and a caught failure both
                // go to the delete branch.
                if ((Boolean) (written instanceof Result.Failure ? Boolean.FALSE : written)) {
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    try {
                        // A failure to clear is_pending is swallowed unless unrecoverable, and the
                        // name is still returned.
                        contentResolver.update(uri, contentValues, null, null);
                    } catch (Throwable th3) {
                        Throwable fatal = Logger2.unrecoverable(th3);
                        if (fatal != null) {
                            throw fatal;
                        }
                    }
                    str = str2;
                } else {
                    try {
                        // Removes the pending row so no empty or partial file is left in
                        // Downloads; errors here are ignored.
                        contentResolver.delete(uri, null, null);
                    } catch (Throwable unused) {
                    }
                }
            }
            // Stays null on every path except a successful write.
            return str;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so callers see the same
            // exception type that was raised.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on stateIndex. There are no suspension points, so obj is always the initial
     * resumed value and is checked only by throwOnFailure. Index 1 has no case of its own and,
     * like 9, falls through to the default upload branch.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = stateIndex;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    return Animations.load(this.context);
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Context context2 = this.context;
                    LinkedHashMap linkedHashMap = FileLocks.locks;
                    File file = new File(context2.getFilesDir(), "liquid_merge");
                    // Each value is read by a separate FileLocks.callLocked call on the same
                    // music_audio file under liquid_merge, using ActionTask 7 for the track and 6
                    // for the string. The two reads take the lock one after the other, not
                    // together.
                    return new Pair((MusicTrack) FileLocks.callLocked(new File(file, "music_audio"), new ActionTask(context2, 7)), (String) FileLocks.callLocked(new File(new File(context2.getFilesDir(), "liquid_merge"), "music_audio"), new ActionTask(context2, 6)));
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    // Three sample map drawables are decoded, and the result maps each resource id
                    // to its bitmap as a Compose ImageBitmap.
                    Iterable sampleDrawables = CollectionsKt.listOf(new Integer[]{new Integer(R.drawable.home_sample_map_magazine), new Integer(R.drawable.home_sample_map_single), new Integer(R.drawable.home_sample_map_chapter)});
                    Context context3 = this.context;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = sampleDrawables.iterator();
                    while (it2.hasNext()) {
                        int iIntValue = ((Number) it2.next()).intValue();
                        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context3.getResources(), iIntValue);
                        // A resource that fails to decode gives no pair, so the map can hold fewer
                        // than three entries, down to none.
                        Pair pair2 = bitmapDecodeResource != null ? new Pair(new Integer(iIntValue), AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeResource)) : null;
                        if (pair2 != null) {
                            arrayList3.add(pair2);
                        }
                    }
                    return MapsKt.toMap(arrayList3);
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    Context context4 = this.context;
                    // Nothing at all happens before the privacy policy is accepted; the job simply
                    // returns Unit.
                    if (BackgroundModifier.isPrivacyAccepted(context4)) {
                        Context applicationContext = context4.getApplicationContext();
                        // Double-checked locking on FileLogger.writer: the outer test skips the
                        // lock once logging has started, and the inner test stops two threads that
                        // both passed the outer test from opening the log twice.
                        if (FileLogger.writer == null) {
                            synchronized (FileLogger.lock) {
                                if (FileLogger.writer == null) {
                                    // App-specific external storage is preferred; when it is
                                    // unavailable (null), internal files/logs is used instead.
                                    File logsDir = applicationContext.getExternalFilesDir("logs");
                                    if (logsDir == null) {
                                        logsDir = new File(applicationContext.getFilesDir(), "logs");
                                    }
                                    // If the directory neither exists nor can be created, logDir
                                    // stays unset and neither the log file nor this crash handler
                                    // is set up.
                                    if (logsDir.isDirectory() || logsDir.mkdirs()) {
                                        FileLogger.logDir = logsDir;
                                        // Drop logs beyond the ten newest or older than seven days.
                                        try {
                                            File[] files = logsDir.listFiles(new LiveFileFilter(4));
                                            List fileList = files != null ? ArraysKt.toList(files) : null;
                                            List existing = fileList == null ? EmptyList.INSTANCE : fileList;
                                            long currentTimeMillis = System.currentTimeMillis();
                                            // Files are ordered by ComparatorSelector(13), and the
                                            // index below counts positions in that order.
                                            Iterable sorted = CollectionsKt.sortedWith(existing, new ComparatorSelector(13));
                                            ArrayList stale = new ArrayList();
                                            Iterator iterator = sorted.iterator();
                                            int index = 0;
                                            while (iterator.hasNext()) {
                                                Object next = iterator.next();
                                                int nextIndex = index + 1;
                                                // Guards against int overflow of the running index,
                                                // matching Kotlin's forEachIndexed behaviour.
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                File logFile = (File) next;
                                                // A file is stale if it is at position 10 or later,
                                                // or if it is older than 604800000 ms (7 × 24 × 3600
                                                // × 1000, seven days). For example, with twelve
                                                // fresh files, positions 10 and 11 are deleted; a
                                                // file eight days old is deleted even at position 0.
                                                if (index >= 10 || currentTimeMillis - logFile.lastModified() > 604800000L) {
                                                    stale.add(next);
                                                }
                                                index = nextIndex;
                                            }
                                            // Stale files are collected first and deleted in a
                                            // second pass. The result of delete is ignored, and
                                            // any throwable in the cleanup is swallowed so the
                                            // logger still opens.
                                            int size = stale.size();
                                            int position = 0;
                                            while (position < size) {
                                                Object staleFile = stale.get(position);
                                                position++;
                                                ((File) staleFile).delete();
                                            }
                                        } catch (Throwable ignored) {
                                        }
                                        FileLogger fileLogger = FileLogger.INSTANCE;
                                        // The log file is opened before the crash handler is
                                        // installed, so the handler has a file to write to.
                                        FileLogger.openLogFile(logsDir);
                                        fileLogger.installCrashHandler();
                                    }
                                }
                            }
                        }
                        // compareAndSet makes sure only the first call in the process installs
                        // CrashReportHandler. It wraps the previous default handler so that
                        // handler still runs, and later calls skip this step.
                        if (CrashHandlerInstaller.installed.compareAndSet(false, true)) {
                            Context crashContext = applicationContext.getApplicationContext();
                            Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler(), crashContext));
                        }
                        try {
                            // EmojiCompat and profile installer failures are swallowed unless
                            // Logger2.unrecoverable returns them, so startup continues.
                            EmojiCompat.init(applicationContext);
                        } catch (Throwable th2) {
                            Throwable fatal = Logger2.unrecoverable(th2);
                            if (fatal != null) {
                                throw fatal;
                            }
                        }
                        try {
                            // Initializes the profile installer through androidx.startup's
                            // AppInitializer, which runs a component at most once.
                            ProfileInstallerInitializer.Result profileInstallResult = (ProfileInstallerInitializer.Result) androidx.startup.AppInitializer.getInstance(applicationContext).initializeComponent(ProfileInstallerInitializer.class);
                        } catch (Throwable th3) {
                            Throwable fatal = Logger2.unrecoverable(th3);
                            if (fatal != null) {
                                throw fatal;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    // Returns an AccountRef only when a session exists and its account id is not
                    // blank.
                    UserAccountSession userAccountSession = AccountRepository.INSTANCE.loadSession(this.context);
                    if (userAccountSession != null) {
                        // optString gives an empty string for a missing key, so a missing id and a
                        // whitespace-only id both end as null here.
                        String id = userAccountSession.account.optString("id");
                        if (StringsKt.isBlank(id)) {
                            id = null;
                        }
                        if (id != null) {
                            return new AccountRef(id, userAccountSession.token);
                        }
                    }
                    return null;
                }
                case 6:
                    ResultKt.throwOnFailure(obj);
                    // Returns the stored session as it is, or null when there is none.
                    return AccountRepository.INSTANCE.loadSession(this.context);
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    AtomicBoolean atomicBoolean = OneShotFlags.flag;
                    Context context5 = this.context;
                    // Runs at most once per process: OneShotFlags.flag flips on the first call
                    // after privacy acceptance, and every later call returns Unit at once.
                    if (BackgroundModifier.isPrivacyAccepted(context5) && OneShotFlags.flag.compareAndSet(false, true)) {
                        JSONObject activeOperation;
                        // Reads and deletes the active-operation marker under
                        // ActiveOperationMarker.lock. A missing or unparsable file gives null, and
                        // the delete happens either way, so a marker is used for at most one
                        // check.
                        synchronized (ActiveOperationMarker.lock) {
                            File file2 = new File(context5.getFilesDir(), "diagnostic-active-operation.json");
                            Object parsed;
                            try {
                                String string = FilesKt.readText(file2, Charsets.UTF_8);
                                parsed = new JSONObject(string);
                            } catch (Throwable th4) {
                                Throwable fatal = Logger2.unrecoverable(th4);
                                if (fatal != null) {
                                    throw fatal;
                                }
                                parsed = new Result.Failure(th4);
                            }
                            activeOperation = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                            file2.delete();
                        }
                        // getHistoricalProcessExitReasons exists only from API 30, so older
                        // devices only consume the marker.
                        if (Build.VERSION.SDK_INT >= 30) {
                            SharedPreferences sharedPreferences = context5.getSharedPreferences("diagnostic-upload-state", 0);
                            // The first run on a device only stores the current time as the
                            // baseline and reports nothing, so exits from before that run are
                            // never reported.
                            if (!sharedPreferences.contains("process-exit-seen-at")) {
                                sharedPreferences.edit().putLong("process-exit-seen-at", System.currentTimeMillis()).apply();
                            } else {
                                // Classify and report the process exits recorded since the last check.
                                long j = sharedPreferences.getLong("process-exit-seen-at", 0L);
                                ActivityManager activityManager = context5.getSystemService(ActivityManager.class);
                                // A pid of 0 and a limit of 0 ask for all recorded exits of this
                                // package; a missing ActivityManager gives an empty list.
                                Iterable processExitReasons = activityManager != null ? activityManager.getHistoricalProcessExitReasons(context5.getPackageName(), 0, 0) : null;
                                if (processExitReasons == null) {
                                    processExitReasons = EmptyList.INSTANCE;
                                }
                                ArrayList arrayList4 = new ArrayList();
                                for (Object obj4 : processExitReasons) {
                                    ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj4;
                                    // Keeps only exits strictly after the baseline whose process
                                    // name equals the package name, so exits of other processes
                                    // are left out.
                                    if (applicationExitInfo.getTimestamp() > j && Intrinsics.areEqual(applicationExitInfo.getProcessName(), context5.getPackageName())) {
                                        arrayList4.add(obj4);
                                    }
                                }
                                // ComparatorSelector(26) sets the order; the last exit in that
                                // order gives the new baseline timestamp.
                                List sortedExits = CollectionsKt.sortedWith(arrayList4, new ComparatorSelector(26));
                                if (!sortedExits.isEmpty()) {
                                    // The baseline is saved before any report is made, so if
                                    // reporting fails these exits are not examined again on a
                                    // later run.
                                    sharedPreferences.edit().putLong("process-exit-seen-at", ((ApplicationExitInfo) CollectionsKt.last(sortedExits)).getTimestamp()).apply();
                                    Iterator it3 = sortedExits.iterator();
                                    int i2 = 0;
                                    while (it3.hasNext()) {
                                        Object next = it3.next();
                                        int i3 = i2 + 1;
                                        if (i2 < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        ApplicationExitInfo applicationExitInfo2 = (ApplicationExitInfo) next;
                                        JSONObject operation;
                                        // The marker is attached only to the last exit in the
                                        // sorted list, and only if its startedAt is at or before
                                        // that exit's timestamp. An operation that started after
                                        // the exit cannot have been cut short by it.
                                        if (activeOperation != null && i2 == sortedExits.size() - 1 && activeOperation.optLong("startedAt") <= applicationExitInfo2.getTimestamp()) {
                                            operation = activeOperation;
                                        } else {
                                            operation = null;
                                        }
                                        // Importance 200 or lower covers the ActivityManager
                                        // foreground and visible levels, where an exit was likely
                                        // seen by the user.
                                        boolean z = applicationExitInfo2.getImportance() <= 200;
                                        int reason = applicationExitInfo2.getReason();
                                        boolean z2 = operation != null;
                                        String description = applicationExitInfo2.getDescription();
                                        List list = ExitClassifier.otherReasonMarkers;
                                        ExitVerdict verdict = null;
                                        // For reason 13, labelled other below, a lowercase
                                        // description containing any ExitClassifier marker decides
                                        // the verdict at once: Abandoned when an operation was
                                        // running, otherwise Ignore.
                                        if (reason == 13) {
                                            if (description == null) {
                                                description = "";
                                            }
                                            String lowerCase = description.toLowerCase(Locale.ROOT);
                                            List markers = ExitClassifier.otherReasonMarkers;
                                            if (markers == null || !markers.isEmpty()) {
                                                Iterator it4 = markers.iterator();
                                                while (it4.hasNext()) {
                                                    if (StringsKt.contains(lowerCase, (String) it4.next(), false)) {
                                                        verdict = z2 ? ExitVerdict.Abandoned : ExitVerdict.Ignore;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (verdict == null) {
                                            // Reasons 1, 15 and 16 share the rule used for 8, 10
                                            // and 11: Abandoned if an operation was running, else
                                            // Ignore.
                                            if (reason != 1 && reason != 15 && reason != 16) {
                                                switch (reason) {
                                                    case 4:
                                                        // Reason 4, labelled crash, gets CountOnly. Reasons
                                                        // 5, 6, 7 and 9 always get Report.
                                                        verdict = ExitVerdict.CountOnly;
                                                        break;
                                                    case 5:
                                                    case 6:
                                                    case 7:
                                                    case 9:
                                                        verdict = ExitVerdict.Report;
                                                        break;
                                                    case 8:
                                                    case 10:
                                                    case 11:
                                                        if (z2) {
                                                            verdict = ExitVerdict.Abandoned;
                                                        } else {
                                                            verdict = ExitVerdict.Ignore;
                                                        }
                                                        break;
                                                    default:
                                                        // Every other reason, including 13 without a marker,
                                                        // is reported only when an operation was running or
                                                        // the process was visible. For example, reason 3 at
                                                        // importance 400 with no operation is ignored, while
                                                        // the same exit at importance 100 is reported.
                                                        verdict = (z2 || z) ? ExitVerdict.Report : ExitVerdict.Ignore;
                                                        break;
                                                }
                                            } else if (z2) {
                                                verdict = ExitVerdict.Abandoned;
                                            } else {
                                                verdict = ExitVerdict.Ignore;
                                            }
                                        }
                                        if (operation != null) {
                                            // Verdict ordinals 0 and 1 record the operation as
                                            // interrupted and 2 as abandoned; ordinal 3 records
                                            // nothing. Any other ordinal makes the whole job
                                            // return null.
                                            int ordinal = verdict.ordinal();
                                            String outcome = null;
                                            if (ordinal == 0 || ordinal == 1) {
                                                outcome = "interrupted";
                                            } else if (ordinal == 2) {
                                                outcome = "abandoned";
                                            } else if (ordinal != 3) {
                                                Diagnostics.noWhenBranchMatched();
                                                return null;
                                            }
                                            if (outcome != null) {
                                                OperationCounterReporter operationCounterReporter = OperationCounterReporter.INSTANCE;
                                                String strOptString = operation.optString("stage");
                                                String strOptString2 = operation.optString("kind");
                                                // The operation's duration is the exit timestamp
                                                // minus startedAt, clamped at 0 so a negative value
                                                // is never recorded.
                                                long jTimestamp = applicationExitInfo2.getTimestamp() - operation.optLong("startedAt");
                                                if (jTimestamp < 0) {
                                                    jTimestamp = 0;
                                                }
                                                OperationCounterReporter.recordOperation(context5, strOptString, strOptString2, outcome, "none", jTimestamp);
                                            }
                                        }
                                        if (verdict == ExitVerdict.Report) {
                                            String str4 = "";
                                            int reason2 = applicationExitInfo2.getReason();
                                            List list2 = ExitClassifier.otherReasonMarkers;
                                            String str;
                                            // Turns the exit reason into the label that heads the
                                            // report. Codes without a label here go through
                                            // TextUtils2.joinIntSuffix with the prefix reason-.
                                            switch (reason2) {
                                                case 2:
                                                    str = "signaled";
                                                    break;
                                                case 3:
                                                    str = "low-memory";
                                                    break;
                                                case 4:
                                                    str = "crash";
                                                    break;
                                                case 5:
                                                    str = "crash-native";
                                                    break;
                                                case 6:
                                                    str = "anr";
                                                    break;
                                                case 7:
                                                    str = "initialization-failure";
                                                    break;
                                                case 9:
                                                    str = "excessive-resource-usage";
                                                    break;
                                                case 12:
                                                    str = "dependency-died";
                                                    break;
                                                case 13:
                                                    str = "other";
                                                    break;
                                                default:
                                                    str = TextUtils2.joinIntSuffix(reason2, "reason-");
                                                    break;
                                            }
                                            // The report details hold the label, status,
                                            // importance, memory sizes in kilobytes and the exit
                                            // time.
                                            JSONObject jSONObjectPut = new JSONObject().put("reason", str).put("status", applicationExitInfo2.getStatus()).put("importance", applicationExitInfo2.getImportance()).put("pssKb", applicationExitInfo2.getPss()).put("rssKb", applicationExitInfo2.getRss()).put("exitedAt", applicationExitInfo2.getTimestamp());
                                            Object obj5 = TraceRecorder.lock;
                                            String description2 = applicationExitInfo2.getDescription();
                                            if (description2 == null) {
                                                description2 = "";
                                            }
                                            // The description is redacted by TraceRecorder and
                                            // then cut to 300 characters; a null description
                                            // becomes empty first.
                                            JSONObject jSONObjectPut2 = jSONObjectPut.put("description", StringsKt.take(TraceRecorder.redact(description2), 300));
                                            if (operation != null) {
                                                jSONObjectPut2.put("activeOperation", operation);
                                            }
                                            String mainThreadTrace;
                                            // A trace is attached only to ANR exits (reason 6);
                                            // other reasons send a null trace.
                                            if (applicationExitInfo2.getReason() == 6) {
                                                Object traceResult;
                                                try {
                                                    InputStream traceInputStream = applicationExitInfo2.getTraceInputStream();
                                                    if (traceInputStream != null) {
                                                        try {
                                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                                            byte[] bArr = new byte[16384];
                                                            // Reads at most 262144 bytes (256 KiB) in chunks of
                                                            // up to 16384 bytes. The min keeps the last read
                                                            // inside the cap: at 250000 bytes, the next read
                                                            // asks for 12144, and the loop then stops at exactly
                                                            // 262144. A -1 read ends the loop early.
                                                            while (byteArrayOutputStream.size() < 262144) {
                                                                int i4 = traceInputStream.read(bArr, 0, Math.min(16384, 262144 - byteArrayOutputStream.size()));
                                                                if (i4 < 0) {
                                                                    break;
                                                                }
                                                                byteArrayOutputStream.write(bArr, 0, i4);
                                                            }
                                                            byte[] traceBytes = byteArrayOutputStream.toByteArray();
                                                            String str2 = new String(traceBytes, Charsets.UTF_8);
                                                            // Looks for the thread header "main"; when it is not
                                                            // found, no trace is attached.
                                                            Integer numValueOf = Integer.valueOf(StringsKt.indexOf(str2, "\"main\"", 0, false));
                                                            if (numValueOf.intValue() < 0) {
                                                                numValueOf = null;
                                                            }
                                                            String mainSection;
                                                            if (numValueOf != null) {
                                                                int iIntValue2 = numValueOf.intValue();
                                                                Integer numValueOf2 = Integer.valueOf(StringsKt.indexOf(str2, "\n\n", iIntValue2, false));
                                                                // The section runs from the header to the next blank
                                                                // line, or to the end of the text if there is none.
                                                                // indexOf returns -1 when nothing is found, and the
                                                                // greater-than test turns that into null.
                                                                numValueOf = numValueOf2.intValue() > iIntValue2 ? numValueOf2 : null;
                                                                int iIntValue3 = numValueOf != null ? numValueOf.intValue() : str2.length();
                                                                String strSubstring = str2.substring(iIntValue2, iIntValue3);
                                                                // The main-thread section is cut to 8000 characters
                                                                // and then redacted.
                                                                mainSection = StringsKt.take(strSubstring, 8000);
                                                            } else {
                                                                mainSection = null;
                                                            }
                                                            if (mainSection != null) {
                                                                Object obj6 = TraceRecorder.lock;
                                                                traceResult = TraceRecorder.redact(mainSection);
                                                            } else {
                                                                traceResult = null;
                                                            }
                                                        } catch (Throwable th) {
                                                            CloseableKt.closeFinally(traceInputStream, th);
                                                            throw th;
                                                        }
                                                        traceInputStream.close();
                                                    } else {
                                                        traceResult = null;
                                                    }
                                                } catch (Throwable th5) {
                                                    Throwable fatal = Logger2.unrecoverable(th5);
                                                    if (fatal != null) {
                                                        throw fatal;
                                                    }
                                                    // Any trace-reading error, other than one
                                                    // Logger2.unrecoverable returns, becomes a null
                                                    // trace, and the report is still sent without it.
                                                    traceResult = new Result.Failure(th5);
                                                }
                                                if (traceResult instanceof Result.Failure) {
                                                    traceResult = null;
                                                }
                                                mainThreadTrace = (String) traceResult;
                                            } else {
                                                mainThreadTrace = null;
                                            }
                                            String stageSuffix = null;
                                            if (operation != null) {
                                                String stage = operation.optString("stage");
                                                // A non-empty stage adds a suffix to the message.
                                                // For example, label anr and stage encode give the
                                                // message anr during encode.
                                                if (stage != null && stage.length() > 0) {
                                                    stageSuffix = " during ".concat(stage);
                                                }
                                            }
                                            if (stageSuffix != null) {
                                                str4 = stageSuffix;
                                            }
                                            // The exception message is the reason label plus the
                                            // optional stage suffix, and the JSON details and the
                                            // ANR trace go along with it.
                                            ErrorReporter2.sendReport(ErrorReporter2.INSTANCE, context5, "process-exit", new CustomRuntimeException(str.concat(str4)), jSONObjectPut2, null, mainThreadTrace, 16);
                                        }
                                        i2 = i3;
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    return exportLogToDownloads(obj);
                // Uploads the recent log and returns an UploadResult whose message is shown as
                // given and whose flag is true only when the server accepted the log. Any index
                // without its own case, including 1, runs this branch.
                default: {
                    ResultKt.throwOnFailure(obj);
                    Context context6 = this.context;
                    // Without privacy acceptance, no log is read and no request is made.
                    if (BackgroundModifier.isPrivacyAccepted(context6)) {
                        String recentLog = FileLogger.readRecentLog();
                        if (recentLog != null) {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("deviceCode", DeviceCode.INSTANCE.getDeviceCode(context6));
                            String str5 = Build.MANUFACTURER;
                            // Device fields are trimmed to 64, 128 and 32 characters, and null
                            // build values become empty strings.
                            jSONObject.put("manufacturer", StringsKt.take(str5 == null ? "" : str5, 64));
                            jSONObject.put("model", StringsKt.take(DeviceWatermarkUtils.getDeviceInfo().model, 128));
                            jSONObject.put("appVersion", "5.5.0");
                            jSONObject.put("appVersionCode", 569);
                            String str6 = Build.VERSION.RELEASE;
                            jSONObject.put("androidVersion", StringsKt.take(str6 != null ? str6 : "", 32));
                            jSONObject.put("sdk", Build.VERSION.SDK_INT);
                            // Strip URIs, paths and media names before the log leaves the device.
                            if (recentLog.length() != 0) {
                                String withoutContentUris = LogRedaction.CONTENT_URI.replace(recentLog, "content://<redacted>");
                                String withoutFileUris = LogRedaction.FILE_URI.replace(withoutContentUris, "file://<redacted>");
                                String withoutPaths = LogRedaction.PATH.replace(withoutFileUris, "<path>");
                                String withoutSecondaryPaths = LogRedaction.SECONDARY_PATH.replace(withoutPaths, "<path>");
                                recentLog = LogRedaction.MEDIA_NAME.replace(withoutSecondaryPaths, "<media>");
                            }
                            // The redacted log is cut to 500000 characters before it is sent.
                            jSONObject.put("log", StringsKt.take(recentLog, 500000));
                            // The base URL comes from the mask.server system property, with a
                            // built-in default. Trailing slashes are trimmed so that joining it to
                            // /v1/diagnostics/export-log never doubles the slash.
                            URLConnection uRLConnectionOpenConnection = new URL(HashCombiner.concat(StringsKt.trimEnd(System.getProperty("mask.server", "https://www.upload-service.example"), '/'), "/v1/diagnostics/export-log")).openConnection();
                            HttpURLConnection httpURLConnection = (HttpURLConnection) uRLConnectionOpenConnection;
                            httpURLConnection.setRequestMethod("POST");
                            // Redirects are not followed, so a 3xx response fails the 2xx check
                            // below instead of sending the body to another host.
                            httpURLConnection.setInstanceFollowRedirects(false);
                            httpURLConnection.setConnectTimeout(10000);
                            httpURLConnection.setReadTimeout(20000);
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                            httpURLConnection.setRequestProperty("X-Client-Version", "5.5.0");
                            // ClientHeaders adds further request headers from the context, after
                            // the content type and version headers.
                            ClientHeaders.apply(httpURLConnection, context6);
                            UploadResult uploadResult;
                            try {
                                OutputStream outputStream = httpURLConnection.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, Charsets.UTF_8), 8192);
                                try {
                                    bufferedWriter.write(jSONObject.toString());
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(bufferedWriter, th);
                                    throw th;
                                }
                                bufferedWriter.close();
                                int responseCode = httpURLConnection.getResponseCode();
                                // At most 65536 of the response body is read, so a very large
                                // reply cannot exhaust memory.
                                String responseBody = ApiHelper.readResponseBody(httpURLConnection, 65536, new DispatchingFunction(responseCode, 0));
                                if (200 <= responseCode && responseCode < 300) {
                                    Object parsedResponse;
                                    try {
                                        parsedResponse = new JSONObject(responseBody);
                                    } catch (Throwable th6) {
                                        Throwable fatal = Logger2.unrecoverable(th6);
                                        if (fatal != null) {
                                            throw fatal;
                                        }
                                        parsedResponse = new Result.Failure(th6);
                                    }
                                    JSONObject response = (JSONObject) (parsedResponse instanceof Result.Failure ? null : parsedResponse);
                                    // A 2xx response whose reason is day-limit gets its own
                                    // message. Any other 2xx counts as success only when both ok
                                    // and accepted are true; otherwise the local log is kept.
                                    if (Intrinsics.areEqual(response != null ? response.optString("reason") : null, "day-limit")) {
                                        uploadResult = new UploadResult("今天的上传次数已用完，请明天再试", false);
                                    } else if (response == null || !response.optBoolean("ok") || !response.optBoolean("accepted")) {
                                        uploadResult = new UploadResult("服务器未确认接收，日志已保留，请重试", false);
                                    } else {
                                        File file3 = FileLogger.logDir;
                                        if (file3 != null) {
                                            Object cleared;
                                            try {
                                                // Local logs are cleared on the logger's executor,
                                                // waiting at most 15 seconds. A timeout or error
                                                // counts as 0 files cleared, and the success result
                                                // is returned whatever the count.
                                                cleared = (Integer) FileLogger.executor.submit(new ClearLogsTask(file3)).get(15L, TimeUnit.SECONDS);
                                            } catch (Throwable th7) {
                                                cleared = new Result.Failure(th7);
                                            }
                                            if (cleared instanceof Result.Failure) {
                                                cleared = 0;
                                            }
                                            ((Number) cleared).intValue();
                                        }
                                        uploadResult = new UploadResult("日志已上传，本机日志已清除", true);
                                    }
                                } else {
                                    // Non-2xx codes give a failure message that includes the
                                    // numeric code.
                                    uploadResult = new UploadResult("上传失败（HTTP " + responseCode + (char) 65289, false);
                                }
                            } catch (Exception exception) {
                                // Only Exception is caught here, so an Error still propagates; the
                                // connection is closed in every case.
                                uploadResult = new UploadResult("上传失败：".concat(exception.getClass().getSimpleName()), false);
                            } finally {
                                httpURLConnection.disconnect();
                            }
                            return uploadResult;
                        }
                        // The log is uploaded only when FileLogger.readRecentLog returns text; a
                        // null log gives this failure result without any request.
                        return new UploadResult("暂无运行日志，请先复现一次导出", false);
                    }
                    return new UploadResult("请先同意隐私政策", false);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original throwable, checked or not, is
     * thrown as it is. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * where the compiler expects a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

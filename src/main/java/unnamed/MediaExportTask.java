/*
 * A single Function0 that runs one of several unrelated jobs, chosen by taskType. It stores five
 * untyped fields, and the branch for each type casts them back to the types it needs. Type 0
 * builds a failure export result with an optional diagnostic file copy. Type 1 releases a
 * watermark resource, type 2 loads one page of MediaStore items, type 3 toggles a boolean state
 * after resetting related state, and type 4 checks account eligibility. Any other value, such as
 * 5, logs a pairing-stage failure and records file structure. Throwables raised inside a branch
 * leave invoke unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

public final class MediaExportTask implements Function0
{
    /**
     * Values 0 to 4 pick their own switch branch, and every other value, including the 5 set by
     * the File constructor, falls to the default branch.
     */
    public final int taskType;
    /**
     * Each constructor stores its arguments in the slots that its branch reads back, so moving an
     * argument to a different slot makes the cast in invoke fail.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;
    
    /**
     * Builds a type 4 eligibility check: a gate, an app name, two strings checked against the
     * current account, and a state that holds a PayCatalog.
     */
    public MediaExportTask(final VersionGate gate, final AppName cs, final String s, final String s2, final MutableState mutableState) {
        this.taskType = 4;
        secondary = gate;
        tertiary = cs;
        primary = s;
        quaternary = s2;
        extra = mutableState;
    }
    
    /**
     * Builds a type 2 media page query for one media kind, cancelled through the given coroutine
     * context.
     */
    public MediaExportTask(final MediaKind kind, final String query, final MediaItem item, final MediaPathChecker checker, final CoroutineContext context) {
        this.taskType = 2;
        this.secondary = kind;
        this.primary = query;
        this.tertiary = item;
        this.quaternary = checker;
        this.extra = context;
    }
    
    /**
     * Types 0, 1 and 3 come only through this constructor, so the caller must order the arguments
     * as that branch reads them. For example, type 3 expects three MutableStates, then a
     * MutableFloatState, then a MutableIntState.
     */
    public MediaExportTask(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final int p6) {
        this.taskType = p6;
        this.primary = p1;
        this.secondary = p2;
        this.tertiary = p3;
        this.quaternary = p4;
        this.extra = p5;
    }
    
    /**
     * Builds a type 5 job, which the default branch handles; it takes the cancelling cause, the
     * logged error, two output files and a holder for a string passed to the structure recorder.
     */
    public MediaExportTask(final Throwable quaternary, final Throwable extra, final File tertiary, final Ref.ObjectRef primary, final File secondary) {
        this.taskType = 5;
        this.quaternary = quaternary;
        this.extra = extra;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    @Override
    public final Object invoke() {
        // One try around the whole switch lets checked exceptions, such as those from close, pass
        // through sneakyThrow unchanged.
        try {
            final Unit unit = Unit.INSTANCE;
            switch (this.taskType) {
                default: {
                    final Throwable cause = (Throwable)this.quaternary;
                    final Throwable error = (Throwable)this.extra;
                    final File outputFile = (File)this.tertiary;
                    final Ref.ObjectRef cacheStore = (Ref.ObjectRef)this.primary;
                    final File videoFile = (File)this.secondary;
                    String truncated = null;
                    // Cancellation logs the message cut to 200 characters and failure cuts it to
                    // 300 characters; a null message stays null and is logged as the text null.
                    if (cause instanceof CancellationException) {
                        final String name = error.getClass().getName();
                        final String message = error.getMessage();
                        if (message != null) {
                            truncated = StringsKt.take(message, 200);
                        }
                        ExceptionUtils.logCancelled("stage=vivo-pair cancelled type=" + name + " message=" + truncated);
                    }
                    else {
                        final String name2 = error.getClass().getName();
                        final String message2 = error.getMessage();
                        if (message2 != null) {
                            truncated = StringsKt.take(message2, 300);
                        }
                        ExceptionUtils.logFailed("stage=vivo-pair failed type=" + name2 + " message=" + truncated, error);
                    }
                    // Structures are recorded only when no crash report is found in the cause, and
                    // only for files with at least one byte, each tagged with its own label.
                    if (ExceptionUtils.findCrashReport(cause) == null) {
                        if (outputFile.length() > 0L) {
                            final Set containerBoxTypes = MediaStructureParser.containerBoxTypes;
                            MediaStructureParser.recordStructure(outputFile, "output", (String)cacheStore.element);
                        }
                        if (videoFile.length() > 0L) {
                            final Set containerBoxTypes2 = MediaStructureParser.containerBoxTypes;
                            MediaStructureParser.recordStructure(videoFile, "outputVideo", (String)cacheStore.element);
                        }
                    }
                    return unit;
                }
                case 3: {
                    final MutableState mutableState = (MutableState)this.primary;
                    final MutableState mutableState2 = (MutableState)this.secondary;
                    final MutableState mutableState3 = (MutableState)this.tertiary;
                    final MutableFloatState floatState = (MutableFloatState)this.quaternary;
                    final MutableIntState frameCounter = (MutableIntState)this.extra;
                    // When the flag is true, only that flag is cleared. Otherwise the first state
                    // becomes null, the boolean becomes false, the float becomes 0 and the counter
                    // goes up by one (for example 4 becomes 5), all before the flag is set to
                    // true.
                    if ((Boolean)mutableState.getValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    }
                    else {
                        mutableState2.setValue(null);
                        mutableState3.setValue(Boolean.FALSE);
                        floatState.setFloatValue(0.0f);
                        frameCounter.setIntValue(frameCounter.getIntValue() + 1);
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 0: {
                    final String status = (String)this.primary;
                    final ExportOperation exportOperation = (ExportOperation)this.secondary;
                    File file = (File)this.tertiary;
                    final Throwable cause = (Throwable)this.quaternary;
                    final Throwable error = (Throwable)this.extra;
                    // Any status other than failure only logs an info line, telling cancelled
                    // apart from every other status, and returns null instead of a result.
                    if (!status.equals("failure")) {
                        exportOperation.log("info", status.equals("cancelled") ? "operation cancelled" : "operation stopped by export access policy", null);
                        return null;
                    }
                    // Without an explicit file, the file carried by a CrashReportException cause
                    // is used; any other cause leaves no file to copy.
                    if (file == null) {
                        CrashReportException ex;
                        if (cause instanceof CrashReportException) {
                            ex = (CrashReportException)cause;
                        }
                        else {
                            ex = null;
                        }
                        if (ex != null) {
                            file = ex.file;
                        }
                        else {
                            file = null;
                        }
                    }
                    File copiedFile;
                    if (file != null) {
                        // only files between 1 byte and 30 MiB are copied
                        if (file.isFile()) {
                            final long length = file.length();
                            if (1L > length || length >= 31457281L) {
                                file = null;
                            }
                        }
                        else {
                            file = null;
                        }
                        // Any failure is captured as a Result, so a failed copy only logs a
                        // warning and yields no copied file instead of aborting the failure
                        // result. Because copyTo runs without overwrite, it also throws when the
                        // target already exists.
                        if (file != null) {
                            Object copyResult;
                            try {
                                final SessionSourceFiles instance = SessionSourceFiles.INSTANCE;
                                final File sourceFile = SessionSourceFiles.sourceFile(exportOperation.context, exportOperation.diagnosticTag);
                                copyResult = sourceFile;
                                FilesKt.copyTo(file, sourceFile, false, 8192);
                            }
                            catch (final Throwable copyFailure) {
                                copyResult = new Result.Failure(copyFailure);
                            }
                            // A Result that holds a plain File reports no exception, so only a
                            // captured failure is logged here.
                            final Throwable copyError = Results.exceptionOrNull(copyResult);
                            if (copyError != null) {
                                exportOperation.log("warn", "diagnostic source copy unavailable", copyError);
                            }
                            copiedFile = (File)(copyResult instanceof Result.Failure ? null : copyResult);
                        }
                        else {
                            copiedFile = null;
                        }
                    }
                    else {
                        copiedFile = null;
                    }
                    // The details JSON comes only from a crash report cause; other causes leave it
                    // null.
                    CrashReportException report;
                    if (cause instanceof CrashReportException) {
                        report = (CrashReportException)cause;
                    }
                    else {
                        report = null;
                    }
                    JSONObject details = null;
                    if (report != null) {
                        details = report.json;
                    }
                    // The result carries the error field, not the cause, together with whatever
                    // copy and details were found.
                    return ExportOperation.createResult(exportOperation, "failure", null, null, error, copiedFile, details, 6);
                }
                case 1: {
                    final Ref.BooleanRef flag = (Ref.BooleanRef)this.primary;
                    final Ref.BooleanRef flag2 = (Ref.BooleanRef)this.secondary;
                    final Ref.BooleanRef flag3 = (Ref.BooleanRef)this.tertiary;
                    final Ref.BooleanRef flag4 = (Ref.BooleanRef)this.quaternary;
                    final GlassBackdropEncoder resourceOwner = (GlassBackdropEncoder)this.extra;
                    // The resource is closed only when all four flags are set; otherwise the
                    // reference is dropped below without closing.
                    if (flag.element && flag2.element && flag3.element && flag4.element) {
                        final AutoCloseable closeable = resourceOwner.watermarkRef;
                        if (closeable != null) {
                            if (closeable instanceof AutoCloseable) {
                                closeable.close();
                            }
                            else {
                                if (!(closeable instanceof ExecutorService)) {
                                    Failures.noBranch();
                                    return null;
                                }
                                final ExecutorService service = (ExecutorService)closeable;
                                if (service != ForkJoinPool.commonPool()) {
                                    boolean terminated = service.isTerminated();
                                    if (!terminated) {
                                        boolean interrupted = false;
                                        service.shutdown();
                                        while (!terminated) {
                                            try {
                                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                            }
                                            catch (final InterruptedException ex) {
                                                if (!interrupted) {
                                                    service.shutdownNow();
                                                    interrupted = true;
                                                }
                                            }
                                        }
                                        if (interrupted) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs after a close that returns normally or after the close was
                    // skipped; if close throws, the reference stays set.
                    resourceOwner.watermarkRef = null;
                    return unit;
                }
                case 2: {
                    final MediaKind mediaKind = (MediaKind)this.secondary;
                    final String query = (String)this.primary;
                    final MediaItem mediaItem = (MediaItem)this.tertiary;
                    final MediaPathChecker mediaPathChecker = (MediaPathChecker)this.quaternary;
                    final CoroutineContext coroutineContext = (CoroutineContext)this.extra;
                    // The column order fixes the cursor indices read below: 0 id, 1 display name,
                    // 2 date added, 3 date modified, 4 size, 5 volume name, and 6 duration, which
                    // is appended only for video.
                    final List columns = CollectionsKt.listOf(new String[] { "_id", "_display_name", "date_added", "date_modified", "_size", "volume_name" });
                    final MediaKind video = MediaKind.Video;
                    final ArrayList concat = (ArrayList) CollectionsKt.plus(columns, (mediaKind == video) ? CollectionsKt.listOf("duration") : EmptyList.INSTANCE);
                    // ColorUtils returns the selection string and its arguments as a pair, built
                    // from the query, the item and the running SDK level.
                    final Pair selectionArgs = ColorUtils.buildMediaQuery(query, mediaItem, Build.VERSION.SDK_INT);
                    final String selection = (String)selectionArgs.getFirst();
                    final String[] array = (String[])selectionArgs.getSecond();
                    // one row more than the page size tells whether another page exists
                    final Bundle bundle = new Bundle();
                    bundle.putString("android:query-arg-sql-selection", selection);
                    bundle.putStringArray("android:query-arg-sql-selection-args", array);
                    // Sorts newest first, with id breaking ties between items added at the same
                    // time so the order stays fixed.
                    bundle.putString("android:query-arg-sql-sort-order", "date_added DESC, _id DESC");
                    bundle.putInt("android:query-arg-limit", 91);
                    final ArrayList items = new ArrayList<Object>(91);
                    final ContentResolver contentResolver = mediaPathChecker.contentResolver;
                    mediaKind.getClass();
                    final MediaKind photo = MediaKind.Photo;
                    Uri contentUri;
                    // The query covers the external volume as a whole; each row below builds its
                    // URI from its own volume name.
                    if (mediaKind == photo) {
                        contentUri = MediaStore.Images.Media.getContentUri("external");
                        contentUri.getClass();
                    }
                    else {
                        contentUri = MediaStore.Video.Media.getContentUri("external");
                        contentUri.getClass();
                    }
                    final Cursor mCursor = contentResolver.query(contentUri, (String[])concat.toArray(new String[0]), bundle, null);
                    // A null cursor logs a message and gives null instead of a page.
                    if (mCursor == null) {
                        Logger2.info("\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u7167\u7247");
                        return null;
                    }
                    final Closeable closeable = mCursor;
                    try {
                        final Cursor cursor = (Cursor)closeable;
                        // Reads at most 91 rows. For example, 91 available rows give 90 items and
                        // hasMore true, while 40 rows give 40 items and hasMore false.
                        while (items.size() <= 90 && cursor.moveToNext()) {
                            // Throws CancellationException between rows once the coroutine is
                            // cancelled, and the catch below then closes the cursor.
                            JobKt.ensureActive(coroutineContext);
                            final long long1 = cursor.getLong(0);
                            String string = cursor.getString(5);
                            // A null volume name falls back to external when the item URI is
                            // built.
                            if (string == null) {
                                string = "external";
                            }
                            final Uri uri = (mediaKind == photo) ? MediaStore.Images.Media.getContentUri(string) : MediaStore.Video.Media.getContentUri(string);
                            final String string2 = cursor.getString(1);
                            final String displayName = (string2 == null) ? "" : string2;
                            // The sixth argument joins date modified and size as modified:size,
                            // and duration is read only for video, with 0 otherwise.
                            items.add(new MediaItem(long1, Objects.requireNonNull(ContentUris.withAppendedId(uri, long1)), mediaKind, displayName, cursor.getLong(2), cursor.getLong(3) + ":" + cursor.getLong(4), (mediaKind == video) ? cursor.getLong(6) : 0L));
                        }
                    }
                    catch (final Throwable readError) {
                        // On any error, closeFinally closes the cursor, keeping the original error
                        // as the one that propagates.
                        try {
                            throw readError;
                        }
                        finally {
                            CloseableKt.closeFinally(closeable, readError);
                        }
                    }
                    // On the normal path the cursor is closed here, before the page is built.
                    closeable.close();
                    return new PickerPage(CollectionsKt.take(items, 90), items.size() > 90);
                }
                case 4: {
                    final VersionGate versionGate = (VersionGate)this.secondary;
                    final AppName closedSymbol = (AppName)this.tertiary;
                    final String s = (String)this.primary;
                    final String s2 = (String)this.quaternary;
                    final State settingsState = (MutableState)this.extra;
                    boolean matches = false;
                    // The account check runs only after both the version gate and the catalog flag
                    // pass; any failed step leaves the result false.
                    if (versionGate.matches(closedSymbol) && ((PayCatalog)settingsState.getValue()).orderLifecycleSupported) {
                        final AccountRepository instance = AccountRepository.INSTANCE;
                        if (Settings.isCurrentUser(s, s2, AccountRepository.currentAccount())) {
                            matches = true;
                        }
                    }
                    // The boolean is returned boxed as the Object result.
                    return matches;
                }
            }
        }
        catch (final Throwable thrown) {
            // Rethrows the original throwable as is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The unchecked cast to a type parameter lets checked throwables escape without a throws
     * clause, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow (final Throwable thrown) throws T {
        throw (T)thrown;
    }
}

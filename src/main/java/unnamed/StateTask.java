/*
 * Packs many small zero-argument actions into one Function0. Each instance holds a state code and
 * three untyped slots, and invoke picks the routine for that code, casts the slots to the types
 * that routine expects and runs it. The routines update Compose state holders, query MediaStore,
 * copy or probe files with cancellation checks between steps, and replace a set of files under a
 * LockedFile. The commit routine builds further instances with code 14 to undo each file it
 * already replaced. Checked exceptions pass out of invoke unchanged through rethrow, because
 * Function0.invoke declares none.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.compose.ui.geometry.Rect;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import androidx.compose.animation.core.EasingKt;

public final class StateTask implements Function0 {
    /**
     * Selects the routine in invoke. The meaning of first, second and third depends entirely on
     * this code, and the constructors only differ in the order they take the slots.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Always uses code 20, the music-copy routine: third is the step callback, second the Context
     * and first the expected revision key.
     */
    public StateTask(Function0 third, Context second, String first) {
        this.state = 20;
        this.third=third;this.second=second;this.first=first;
    }
    public StateTask(Function0 third, Function0 first, Object second, int state) {
        this.state = state;
        this.third=third;this.first=first;this.second=second;
    }
    public StateTask(Context second, Object first, Object third, int state) {
        this.state = state;
        this.second=second;this.first=first;this.third=third;
    }
    public StateTask(Object first, Object third, Context second, int state) {
        this.state = state;
        this.first=first;this.third=third;this.second=second;
    }
    public StateTask(Object first, Object second, Object third, int state) {
        this.state = state;
        this.first=first;this.second=second;this.third=third;
    }
    /**
     * Any code without its own case, including codes the constructors accept but the switch does
     * not list, runs the motion-photo probe. A constructor call with the wrong slot types fails
     * here with a ClassCastException, not at construction.
     */
    @Override public Object invoke() {
        try {
            switch (this.state) {
                case 3: return runSyncPrimaryItem();
                case 5: return runSyncImageSources();
                case 6: return runSyncBooleanState();
                case 9: return runReadStreamBytesAsync();
                case 10: return runToHost();
                case 12: return runLiveCropRotation();
                case 13: return runCommit();
                case 14: return runRevertFile();
                case 15: return runLiveCropIntro();
                case 16: return runActionRunner();
                case 17: return runRegisterInputListeners();
                case 18: return runToggleMode();
                case 20: return runReadMusicAudioBytesAsync();
                case 21: return runObserveTouchInteraction();
                case 22: return runPlusAlbums();
                case 23: return runPlusVideoNames();
                case 24: return runPlusButtonARMode();
                case 25: return runBindDialogActions();
                case 26: return runPlusAddMediaParameter();
                case 27: return runRemoveCompositionData();
                default: return runIsVideo();
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions such as IOException through without wrapping, so callers
            // see the original type.
            throw rethrow(thrown);
        }
    }
    /**
     * Stores viewModel's answer for a non-null query. A null query leaves the state untouched.
     */
    private Object runSyncBooleanState() {
        String query = (String) first;
        Function1 viewModel = (Function1) second;
        MutableState state = (MutableState) third;
        if (query != null) {
            Boolean loading = (Boolean) viewModel.invoke(query);
            // Throws a NullPointerException if viewModel returned null, before null can reach the
            // state.
            loading.getClass();
            state.setValue(loading);
        }
        return Unit.INSTANCE;
    }
    /**
     * Reads at most the first 4096 bytes from a file: or content URI and returns exactly the bytes
     * read. The listener sees the stream while it is open, so it can close it to interrupt a
     * blocked read.
     */
    private Object runReadStreamBytesAsync() throws Throwable {
        ProgressListener listener = (ProgressListener) first;
        Context context = (Context) second;
        Uri uri = (Uri) third;
        try {
            byte[] result;
            byte[] chunk;
            listener.ensureActive();
            InputStream inputStream;
            // Opens file: URIs directly by path. Other schemes go through the ContentResolver, and
            // a null stream there is treated as unreadable.
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path == null) {
                    throw new IOException("无法读取源文件");
                }
                inputStream = new FileInputStream(path);
            } else {
                inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    throw new IOException("无法读取源文件");
                }
            }
            try {
                listener.attachStream(inputStream);
                try {
                    chunk = new byte[4096];
                    int size = 0;
                    // Fills the 4096-byte buffer across several reads, checking for cancellation
                    // before each one.
                    while (size < 4096) {
                        listener.ensureActive();
                        int count = inputStream.read(chunk, size, 4096 - size);
                        if (count < 0) {
                            break;
                        }
                        // A read that returns 0 would otherwise loop forever, so a single blocking
                        // read() is used to make progress or detect end of stream.
                        if (count != 0) {
                            size += count;
                        } else {
                            listener.ensureActive();
                            int nextByte = inputStream.read();
                            if (nextByte < 0) {
                                break;
                            }
                            chunk[size] = (byte) nextByte;
                            size++;
                        }
                    }
                    listener.ensureActive();
                    // Trims the buffer to the bytes actually read. A 1000-byte source returns a
                    // 1000-byte array, and a source of 4096 or more bytes returns the full buffer.
                    result = size == 4096 ? chunk : Arrays.copyOf(chunk, size);
                } finally {
                    // Detaches the stream whether or not reading failed, so the listener never
                    // keeps a stream this method is about to close.
                    listener.detachStream(inputStream);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inputStream, th);
                }
            }
            inputStream.close();
            listener.ensureActive();
            return result;
        } catch (Throwable failure) {
            // A failure after the import was cancelled is reported as a cancellation.
            if (failure instanceof Exception && !(failure instanceof CancellationException)) {
                boolean cancelled;
                synchronized (listener.lock) {
                    cancelled = listener.cancelled;
                }
                if (cancelled) {
                    Throwable cancellation = new CancellationException("导入已取消");
                    cancellation.initCause(failure);
                    throw cancellation;
                }
            }
            throw failure;
        }
    }
    /**
     * Replaces every target file in the lock's directory as one unit: backups are taken first,
     * then the replacements are moved in, and any failure undoes the moves already made. When the
     * lock is released or already committed, nothing is touched; the message goes to
     * Logger2.reportState and null is returned.
     */
    private Object runCommit() throws Throwable {
        LockedFile lockedFile = (LockedFile) first;
        Pair[] targets = (Pair[]) second;
        Function0 onCommitted = (Function0) third;
        if (!lockedFile.released) {
            Function0 actionRunner = lockedFile.commitAction;
            if (lockedFile.committed) {
                Logger2.reportState("素材事务已提交");
                return null;
            }
            // commitAction runs once before the backups and once again before the moves start.
            actionRunner.invoke();
            Map backups = new LinkedHashMap();
            List committedFiles = new ArrayList();
            try {
                for (Pair entry : targets) {
                    File file = (File) entry.getFirst();
                    // Compares the canonical parent of each target with the lock directory, so a
                    // path through another directory or a symlinked parent is rejected before
                    // anything changes.
                    if (!Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), lockedFile.directory)) {
                        throw new IllegalArgumentException("素材目标必须位于事务目录");
                    }
                    // Existing targets must be regular files that are not symlinks; each is copied
                    // to a fresh temp file from the lock. Missing targets get a null entry so a
                    // rollback deletes them instead of restoring them.
                    if (file.exists()) {
                        if (!file.isFile() || Files.isSymbolicLink(file.toPath())) {
                            throw new IllegalArgumentException("素材目标不是普通文件");
                        }
                        File backup = lockedFile.newTempFile();
                        Files.copy(file.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        backups.put(file, backup);
                    } else {
                        backups.put(file, null);
                    }
                }
                actionRunner.invoke();
                for (Pair entry : targets) {
                    File file = (File) entry.getFirst();
                    File backup = (File) entry.getSecond();
                    // For each pair, a null second file means the target is deleted. Otherwise the
                    // second file must be a temp file created by this lock, and it is atomically
                    // moved over the target.
                    if (backup == null) {
                        Files.deleteIfExists(file.toPath());
                    } else {
                        if (!lockedFile.tempFiles.contains(backup) || !backup.isFile()) {
                            throw new IllegalArgumentException("素材临时文件不属于本事务");
                        }
                        Files.move(
                                backup.toPath(),
                                file.toPath(),
                                StandardCopyOption.REPLACE_EXISTING,
                                StandardCopyOption.ATOMIC_MOVE
                        );
                    }
                    // Records a target only after its delete or move succeeded, so the rollback
                    // below touches only files that really changed.
                    committedFiles.add(file);
                }
                // committed is set only after onCommitted returns, so a failing callback also
                // rolls back and leaves the transaction uncommitted.
                onCommitted.invoke();
                lockedFile.committed = true;
                return Unit.INSTANCE;
            } catch (Throwable failure) {
                // Roll back the files already moved, most recent first.
                List reversed = CollectionsKt.asReversed(committedFiles);
                List<Function0> tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reversed, 10));
                for (Object file : reversed) {
                    tasks.add(new StateTask(backups, file, lockedFile, 14));
                }
                // Each undo step is a code-14 StateTask over the same backups map.
                // ExceptionUtils.runAll receives the original failure, and that failure is
                // rethrown afterwards.
                ExceptionUtils.runAll(failure, tasks.toArray(new Function0[0]));
                throw failure;
            }
        }
        Logger2.reportState("素材事务已关闭");
        return null;
    }
    /**
     * Undoes one file replacement: a target with a null backup entry is deleted, otherwise its
     * backup is moved back over it atomically.
     */
    private Object runRevertFile() throws Throwable {
        LinkedHashMap backups = (LinkedHashMap) first;
        File file = (File) second;
        LockedFile lockedFile = (LockedFile) third;
        File backupFile = (File) backups.get(file);
        if (backupFile == null) {
            Files.deleteIfExists(file.toPath());
        } else {
            try {
                Files.move(backupFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (Throwable failure) {
                // When restoring fails, the backup is dropped from the lock's tempFiles set before
                // the failure propagates.
                lockedFile.tempFiles.remove(backupFile);
                throw failure;
            }
        }
        return Unit.INSTANCE;
    }
    /**
     * With no picked items, only the save flag is raised. Otherwise the picker flag flips, for
     * example from true to false.
     */
    private Object runToggleMode() {
        MediaPickerSession modeStore = (MediaPickerSession) first;
        MutableState saveState = (MutableState) second;
        MutableState pickerState = (MutableState) third;
        if (modeStore.getState().items.isEmpty()) {
            saveState.setValue(Boolean.TRUE);
        } else {
            pickerState.setValue(!((Boolean) pickerState.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
    }
    /**
     * Copies the stored music track to a temp file in the cache directory and returns it wrapped
     * in a CloseableResource. The stored metadata is read while holding the file lock on
     * liquid_merge/music_audio. loadAlbums runs before the read and between copy steps.
     */
    private Object runReadMusicAudioBytesAsync() throws Throwable {
        Function0 loadAlbums = (Function0) third;
        Context context = (Context) second;
        String key = (String) first;
        loadAlbums.invoke();
        context.getClass();
        MusicTrack stored = (MusicTrack) FileLocks.callLocked(new File(new File(context.getFilesDir(), "liquid_merge"), "music_audio"), new ActionTask(context, 7));
        if (stored == null) {
            return null;
        }
        String storedLabel = stored.revisionKey;
        // A non-null key must equal the stored revisionKey; a mismatch returns null, as does
        // having no stored track. A null key accepts any revision.
        if (key != null && !key.equals(storedLabel)) {
            return null;
        }
        File audioDir = context.getCacheDir();
        audioDir.getClass();
        loadAlbums.invoke();
        long length = stored.audioFile.length();
        // Accepts sizes from 1 to 314572800 bytes, which is 300 × 1024 × 1024. An empty file or
        // one of 314572801 bytes is reported through Logger2.reportArgument and gives null.
        if (length < 1L || length >= 314572801L) {
            Logger2.reportArgument("配乐文件大小无效，请重新导入");
            return null;
        }
        File tempAudio = File.createTempFile("music-reader-", ".audio", audioDir);
        try {
            FileInputStream bytes = new FileInputStream(stored.audioFile);
            try {
                FileOutputStream output = new FileOutputStream(Objects.requireNonNull(tempAudio));
                try {
                    byte[] buffer = new byte[65536];
                    long total = 0L;
                    while (true) {
                        loadAlbums.invoke();
                        int count = bytes.read(buffer);
                        if (count < 0) {
                            break;
                        }
                        total += count;
                        // The size is checked again while copying, because the file can grow after
                        // the length check above.
                        if (total > 314572800) {
                            throw new IllegalArgumentException("配乐文件过大，请重新导入");
                        }
                        output.write(buffer, 0, count);
                    }
                    // A copy whose byte count differs from the current length means the source
                    // changed during the read, so the copy is rejected.
                    if (total != stored.audioFile.length()) {
                        throw new IllegalStateException("配乐文件在读取时发生变化");
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(output, th);
                    }
                }
                output.close();
            } catch (Throwable th3) {
                try {
                    throw th3;
                } finally {
                    CloseableKt.closeFinally(bytes, th3);
                }
            }
            bytes.close();
            loadAlbums.invoke();
            // The result points at the temp copy, not the stored file. The revision key read at
            // the start is carried over.
            return new CloseableResource(new MusicTrack(
                    tempAudio,
                    stored.name,
                    stored.title,
                    stored.artist,
                    stored.durationMs,
                    stored.lyrics,
                    storedLabel
            ));
        } catch (Throwable th5) {
            Throwable primary = null;
            Throwable thrown;
            try {
                // ExceptionUtils.unwrapFatal decides which throwable is rethrown. If it returns
                // null, the caught failure itself is used.
                primary = ExceptionUtils.unwrapFatal(th5);
                if (primary == null) {
                    primary = th5;
                }
                thrown = primary;
            } catch (Throwable th) {
                thrown = th;
            }
            // Remove the temporary copy before rethrowing.
            try {
                ExceptionUtils.runAll(primary, new TempFileCleaner(tempAudio, 2));
            } catch (Throwable th6) {
                Throwable t2 = ExceptionUtils.unwrapFatal(th6);
                if (t2 == null) {
                    t2 = th6;
                }
                if (primary == null) {
                    throw t2;
                }
                // A cleanup failure is attached as suppressed to the primary failure, unless they
                // are the same object.
                if (t2 != primary) {
                    ExceptionsKt.addSuppressed(primary, t2);
                }
            }
            throw thrown;
        }
    }
    /**
     * In AR mode, the distance flag is raised; otherwise the unit flag is raised. Neither flag is
     * ever cleared here.
     */
    private Object runPlusButtonARMode() {
        MutableState arState = (MutableState) first;
        MutableState distanceState = (MutableState) second;
        MutableState unitState = (MutableState) third;
        if (((Boolean) arState.getValue()).booleanValue()) {
            ((MutableState) distanceState).setValue(Boolean.TRUE);
        } else {
            ((MutableState) unitState).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
    /**
     * Clears both snapshot lists and resets the board to ProfileMode.Empty, but only while no
     * export task is active. During an export the call does nothing.
     */
    private Object runBindDialogActions() {
        ActiveStore activeStore = (ActiveStore) first;
        BoardController boardController = (BoardController) second;
        ExportController exportController = (ExportController) third;
        if (!exportController.getTaskRegistry().isActive()) {
            ((SnapshotStateList) activeStore.primary).clear();
            ((SnapshotStateList) activeStore.secondary).clear();
            boardController.select(ProfileMode.Empty);
        }
        return Unit.INSTANCE;
    }
    /**
     * Prefetches picker data, bumps the badge counter unless the cache is closed, then resets the
     * board to ProfileMode.Empty. The board reset happens even when the cache is closed.
     */
    private Object runPlusAddMediaParameter() {
        MediaPickerSession state = (MediaPickerSession) first;
        WorkspaceBadgeCache feedbackEmitter = (WorkspaceBadgeCache) second;
        BoardController backDispatcher = (BoardController) third;
        state.prefetch();
        MutableIntState loadingGate = feedbackEmitter.lock;
        // For example, a counter at 2 becomes 3. Calls made after closing leave it unchanged.
        if (!feedbackEmitter.closed) {
            loadingGate.setIntValue(loadingGate.getIntValue() + 1);
        }
        backDispatcher.select(ProfileMode.Empty);
        return Unit.INSTANCE;
    }
    /**
     * Stores the cloud entry and clears the local selection in the same call, so the two are never
     * both set by this routine.
     */
    private Object runSyncPrimaryItem() {
        CloudConfigEntry config = (CloudConfigEntry) first;
        MutableState cloudItems = (MutableState) second;
        MutableState localItems = (MutableState) third;
        cloudItems.setValue(config);
        localItems.setValue(null);
        return Unit.INSTANCE;
    }
    /**
     * Passes the sources list together with the currently selected item, which may be null, to the
     * callback.
     */
    private Object runSyncImageSources() {
        Function2 callback = (Function2) first;
        ArrayList sources = (ArrayList) second;
        MutableState currentItem = (MutableState) third;
        String selectedItem = (String) currentItem.getValue();
        callback.invoke(sources, selectedItem);
        return Unit.INSTANCE;
    }
    /**
     * Builds a ContentHost from the current content lambda, transition function and index. The
     * values are read at call time, so each call reflects the latest state.
     */
    private Object runToHost() {
        State contentAnimation = (MutableState) first;
        State contentOrder = (MutableState) second;
        Function0 contentDefaultType = (Function0) third;
        Function4 content = (Function4) contentAnimation.getValue();
        Function1 transitionType = (Function1) contentOrder.getValue();
        int contentIndex = ((Number) contentDefaultType.invoke()).intValue();
        return new ContentHost(content, transitionType, contentIndex);
    }
    /**
     * Returns a horizontal offset in pixels. The frame value is divided by the total, clamped to
     * [-1, 1], eased with FastOutSlowIn on its absolute value, and scaled by 4 dp with the
     * original sign.
     */
    private Object runLiveCropRotation() {
        Density liveCropRotate = (Density) first;
        MutableFloatState frameCount = (MutableFloatState) second;
        State currentTime = (MutableState) third;
        int totalFrames = ((Number) currentTime.getValue()).intValue();
        // A total below 1 is treated as 1, to avoid dividing by zero or a negative count.
        if (totalFrames < 1) {
            totalFrames = 1;
        }
        // For example, a frame value of 3 with 6 total frames gives 0.5. A frame value of -9 with
        // a total of 0 becomes -9, which is clamped to -1 and gives the full -4 dp.
        float progress = frameCount.getFloatValue() / totalFrames;
        if (progress < -1.0f) {
            progress = -1.0f;
        }
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        float range = DrawScopes.toPx(liveCropRotate, 4.0f);
        float direction = Math.signum(progress) * range;
        return EasingKt.getFastOutSlowInEasing().transform(Math.abs(progress)) * direction;
    }
    /**
     * Closes the live-crop notice. The dismissal is stored only when the checkbox state is true,
     * but the refreshing flag is cleared in both cases.
     */
    private Object runLiveCropIntro() {
        ImmersiveSession liveCropState = (ImmersiveSession) first;
        Context activeImageUri = (Context) second;
        boolean layoutInfo = (Boolean) ((MutableState) third).getValue();
        if (layoutInfo) {
            activeImageUri.getClass();
            // apply writes to the settings file in the background, so the call does not block on
            // disk.
            SharedPreferences liveCropPrefs = activeImageUri.getApplicationContext().getSharedPreferences("liquid_merge_settings", 0);
            liveCropPrefs.edit().putBoolean("live_crop_notice_dismissed", true).apply();
        }
        liveCropState.isRefreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
    /**
     * Runs the click action, then tries to open the picker. Any failure that
     * ExceptionUtils.unwrapFatal does not return becomes a Result.Failure, and the result is
     * turned into a user-facing error message instead of an exception.
     */
    private Object runActionRunner() throws Throwable {
        Function0 runClickAction = (Function0) third;
        Function0 registerPage = (Function0) first;
        FilePickerState destination = (FilePickerState) second;
        Unit unit = Unit.INSTANCE;
        runClickAction.invoke();
        Object result;
        try {
            registerPage.invoke();
            result = unit;
        } catch (Throwable error) {
            Throwable unexpected = ExceptionUtils.unwrapFatal(error);
            if (unexpected != null) {
                // A throwable returned by unwrapFatal escapes unchanged and skips the error
                // message.
                throw unexpected;
            }
            result = new Result.Failure(error);
        }
        Throwable startResultError = Results.exceptionOrNull(result);
        if (startResultError != null) {
            destination.setErrorMessage("当前系统无法打开文件选择器");
        }
        return unit;
    }
    /**
     * Installs the cancel and release callbacks only while the registration is still live. After
     * release, the arguments are still checked for null but otherwise ignored.
     */
    private Object runRegisterInputListeners() {
        ScopedRegistration input = (ScopedRegistration) first;
        Function1 contentModel = (Function1) second;
        Function0 image = (Function0) third;
        input.getClass();
        contentModel.getClass();
        image.getClass();
        if (!input.released) {
            input.onCancel = contentModel;
            input.onRelease = image;
        }
        return Unit.INSTANCE;
    }
    /**
     * Passes the item to the callback before clearing the state, so the callback can still read
     * the old value.
     */
    private Object runObserveTouchInteraction() {
        Function1 viewModel = (Function1) first;
        MediaItem query = (MediaItem) second;
        MutableState state = (MutableState) third;
        viewModel.invoke(query);
        state.setValue(null);
        return Unit.INSTANCE;
    }
    /**
     * Counts the photos or videos in each MediaStore bucket and returns one AlbumBucket per bucket
     * ID, sorted with the comparator built at the end. It returns null when the query yields no
     * cursor.
     */
    private Object runPlusAlbums() {
        MediaPathChecker mediaDataSource = (MediaPathChecker) first;
        MediaKind mediaType = (MediaKind) second;
        CoroutineContext context = (CoroutineContext) third;
        Map albumBuckets = new LinkedHashMap();
        // Builds the filter with null arguments and the running SDK level; the returned pair holds
        // the selection string and its arguments.
        Pair selectionArgs = ColorUtils.buildMediaQuery(null, null, Build.VERSION.SDK_INT);
        String selection = (String) selectionArgs.getFirst();
        String[] selectionValues = (String[]) selectionArgs.getSecond();
        ContentResolver resolver = mediaDataSource.contentResolver;
        Uri base;
        if (mediaType == MediaKind.Photo) {
            base = MediaStore.Images.Media.getContentUri("external");
            base.getClass();
        } else {
            base = MediaStore.Video.Media.getContentUri("external");
            base.getClass();
        }
        Cursor cursor = resolver.query(base, new String[]{"bucket_id", "bucket_display_name"}, selection, selectionValues, null);
        if (cursor == null) {
            Logger2.reportState("暂时无法读取相册");
            return null;
        }
        try {
            Cursor cursor2 = cursor;
            while (cursor2.moveToNext()) {
                // Checks for coroutine cancellation before each row, so a large library scan can
                // stop part way.
                JobKt.ensureActive(context);
                String bucket = cursor2.getString(0);
                // Rows without a bucket ID are skipped and not counted.
                if (bucket == null) {
                    continue;
                }
                AlbumBucket existing = (AlbumBucket) albumBuckets.get(bucket);
                String bucketName = cursor2.getString(1);
                if (bucketName != null) {
                    String value = StringsKt.isBlank(bucketName) ? null : bucketName;
                    bucketName = value == null ? "其他照片" : value;
                } else {
                    bucketName = "其他照片";
                }
                // Each row replaces the bucket entry, adding one to its count and taking that
                // row's name. Three rows for bucket "a" give a count of 3. A null or blank name
                // becomes the fallback label.
                albumBuckets.put(bucket, new AlbumBucket(bucket, bucketName, ((existing != null ? existing.count : 0) + 1)));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        cursor.close();
        Collection values = albumBuckets.values();
        values.getClass();
        return CollectionsKt.sortedWith((Iterable) values, new ComparatorWrapper(1, new ComparatorSelector(22)));
    }
    /**
     * Collects the lower-cased, normalized display names of videos whose MediaStore duration, in
     * milliseconds, is 1 to 10000. When a relative path is given, only that path is included.
     */
    private Object runPlusVideoNames() throws IOException {
        MediaPathChecker mediaManager = (MediaPathChecker) second;
        String bucketDirectory = (String) first;
        String contentId = (String) third;
        HashSet fileNames = new HashSet();
        String selection = "duration BETWEEN 1 AND 10000".concat(bucketDirectory != null ? " AND relative_path = ?" : "");
        String[] selectionArgs = bucketDirectory != null ? new String[]{bucketDirectory} : null;
        Cursor cursor = mediaManager.contentResolver.query(
                MediaStore.Video.Media.getContentUri(contentId),
                new String[]{"_display_name"},
                selection,
                selectionArgs,
                null
        );
        // A null cursor gives an empty set, not an error.
        if (cursor == null) {
            return fileNames;
        }
        try {
            Cursor cursor2 = cursor;
            while (cursor2.moveToNext()) {
                String item = cursor2.getString(0);
                item = item != null ? StringChecks.normalizeName(item, "").toLowerCase(Locale.ROOT) : null;
                if (item == null) {
                    item = "";
                }
                // Names that are null, or that normalize to an empty string, are dropped.
                // Duplicates collapse in the set regardless of their original case.
                if (item.length() > 0) {
                    fileNames.add(item);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        cursor.close();
        return fileNames;
    }
    /**
     * Keeps a fixed order: the first callback runs, then the view is hidden, then the second
     * callback runs.
     */
    private Object runRemoveCompositionData() {
        Function0 before = (Function0) third;
        Function0 after = (Function0) first;
        MutableState visible = (MutableState) second;
        before.invoke();
        visible.setValue(Boolean.FALSE);
        after.invoke();
        return Unit.INSTANCE;
    }
    /**
     * Checks whether a media file contains a motion-photo header, returning true or false, or null
     * when it cannot be opened or read. Cancellation is always rethrown, not reported as null.
     */
    private Object runIsVideo() throws Throwable {
        Context context = (Context) second;
        MediaItem media = (MediaItem) first;
        CoroutineContext scope = (CoroutineContext) third;
        try {
            ParcelFileDescriptor snapshot = context.getContentResolver().openFileDescriptor(media.uri, "r");
            if (snapshot == null) {
                return null;
            }
            boolean motion = false;
            try {
                FileDescriptor descriptor = snapshot.getFileDescriptor();
                FileInputStream input = new FileInputStream(descriptor);
                try {
                    // The first pass reads up to 65536 bytes from the start and decodes them as
                    // UTF-8 for the header check.
                    byte[] initialHeader = MotionPhotos.readPrefix(input, 65536);
                    JobKt.ensureActive(scope);
                    if (MotionPhotos.hasHeaderBytes(initialHeader) && MotionPhotos.isMotionHeader(new String(initialHeader, Charsets.UTF_8))) {
                        motion = true;
                    } else {
                        // Fall back to the tail of the file, then to the rest of the first megabyte.
                        if (snapshot.getStatSize() > initialHeader.length) {
                            // The tail read starts 131072 bytes before the end but never before
                            // the bytes already read. For a 100000-byte file it starts at 65536
                            // and reads the remaining 34464 bytes.
                            input.getChannel().position(Math.max(initialHeader.length, snapshot.getStatSize() - 131072L));
                            byte[] tail = MotionPhotos.readPrefix(input, 131072);
                            JobKt.ensureActive(scope);
                            if (MotionPhotos.hasHeaderBytes(tail) && MotionPhotos.isMotionHeader(new String(tail, Charsets.UTF_8))) {
                                motion = true;
                            }
                        }
                        // The middle scan runs only when the first read filled all 65536 bytes. It
                        // reads up to 983040 more bytes, so the first 1048576 bytes are checked in
                        // total.
                        if (!motion && initialHeader.length == 65536 && snapshot.getStatSize() > 65536L) {
                            input.getChannel().position(initialHeader.length);
                            byte[] body = MotionPhotos.readPrefix(input, 983040);
                            JobKt.ensureActive(scope);
                            if (MotionPhotos.hasHeaderBytes(body) && MotionPhotos.isMotionHeader(new String(body, Charsets.UTF_8))) {
                                motion = true;
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(input, th);
                    }
                }
                input.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(snapshot, th);
                }
            }
            snapshot.close();
            return motion;
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception reason) {
            // Any other exception is logged as a warning and turned into null, meaning unknown
            // rather than not a motion photo.
            Log.w("PickerMotion", "Motion header probe unavailable", reason);
            return null;
        }
    }
    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown as-is. The declared
     * RuntimeException return only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

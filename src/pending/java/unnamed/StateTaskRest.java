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

// States of StateTask that nothing in the tree constructs (library internals or code from other versions; state 28 only the decompiled Compose StepQueue, which only CommandBuffer, used by state 8 here, reaches); kept out of the build.
/**
 * Runs one of 29 actions chosen by state, reading its inputs from first, second and third. Each
 * branch casts those fields to the types it expects, so the constructor used must match the state.
 * Any state above 28 runs the motion-photo probe.
 */
public final class StateTaskRest implements Function0 {
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public StateTaskRest(CompositionDriver first, CloseHelper second, SlotTableHolder third, ReapplyScope scope) {
        this.state = 8;
        this.first=first;this.second=second;this.third=third;
    }
    public StateTaskRest(Object first, Object second, Object third, int state) {
        this.state = state;
        this.first=first;this.second=second;this.third=third;
    }
    @Override public Object invoke() {
        try {
            switch (this.state) {
                case 0: return runTokenSetup();
                case 1: return runReleaseLease();
                case 2: return runSnapToViewArea();
                case 3: return runSyncPrimaryItem();
                case 4: return runPrimaryItemChanged();
                case 5: return runSyncImageSources();
                case 7: return runUpdateAnimation();
                case 8: return runReapplyComposition();
                case 10: return runToHost();
                case 11: return runSyncUiState();
                case 12: return runLiveCropRotation();
                case 15: return runLiveCropIntro();
                case 16: return runActionRunner();
                case 17: return runRegisterInputListeners();
                case 19: return runMinusExif();
                case 21: return runObserveTouchInteraction();
                case 22: return runPlusAlbums();
                case 23: return runPlusVideoNames();
                case 27: return runRemoveCompositionData();
                case 28: return runPagedList();
                default: return runIsVideo();
            }
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, to the caller unchanged and unwrapped, even
            // though run() declares no checked exceptions.
            throw rethrow(thrown);
        }
    }
    private Object runTokenSetup() {
        LoginViewModel loginViewModel = (LoginViewModel) first;
        Context context = (Context) second;
        Function0 fallbackSetup = (Function0) third;
        // A token that is already valid is handed over at once. Otherwise, unless a request is
        // running, the token is read again and checked. Only if it is still invalid is a load
        // started, with the fallback setup used on error.
        String activeToken = DeviceInfo.validate(DeviceInfo.normalize(loginViewModel.getToken()));
        if (activeToken != null) {
            ContextActions.handleToken(context, activeToken);
        } else {
            if (!loginViewModel.isLoading()) {
                String token = DeviceInfo.normalize(loginViewModel.getToken());
                String validatedToken = DeviceInfo.validate(token);
                if (validatedToken != null) {
                    Context appContext = loginViewModel.appContext;
                    // Fails early with a NullPointerException if the app context is null.
                    appContext.getClass();
                    ContextActions.handleToken(appContext, validatedToken);
                } else {
                    loginViewModel.launchRequest(new StringLoadCoroutine(loginViewModel, token, null, 1), new TokenErrorHandler(loginViewModel, fallbackSetup, null, 0));
                }
            }
        }
        return Unit.INSTANCE;
    }
    private Object runReleaseLease() {
        Releasable lease = (Releasable) first;
        UploadDelegate registry = (UploadDelegate) second;
        Counter handle = (Counter) third;
        lease.release();
        PendingCounter pending = (PendingCounter) registry.pendingCount;
        int slot = handle.slot;
        // Bits 27-30 hold the owning slot; the count is decremented only when it matches.
        while (true) {
            // Compare-and-set loop: it retries until no other thread changed the value between the
            // read and the write. When the slot does not match, the same value is written back, so
            // only a matching slot decrements. Example: with slot 3 stored in bits 27-30 and a low
            // count of 5, the count becomes 4.
            int encoded = pending.get();
            int shortId = slot;
            int currentId = encoded >>> 27 & 15;
            int nextEncoded = currentId == shortId ? encoded - 1 : encoded;
            if (pending.compareAndSet(encoded, nextEncoded)) {
                return Unit.INSTANCE;
            }
        }
    }
    private Object runSnapToViewArea() {
        ViewAreaNode requester = (ViewAreaNode) first;
        LayoutCoordinates resolver = (LayoutCoordinates) second;
        BringRequest request = (BringRequest) third;
        Rect rect = ViewAreaNode.resolveRect(requester, resolver, request);
        Rect bounds = null;
        if (rect != null) {
            SnapAnimation snapAnimation = requester.snapAnimation;
            // A seek position of -1 means the parents are not placed yet. This is only reported,
            // and the offset is still computed.
            if (LongCompare.isEqual(snapAnimation.seekPosition, -1L)) {
                DebugLog.report("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // Flips the sign of both packed coordinates.
            bounds = rect.offsetBy(snapAnimation.computeOffset(rect, snapAnimation.containerSize(), 0L) ^ 0x8000000080000000L);
        }
        return bounds;
    }
    private Object runSyncPrimaryItem() {
        CloudConfigEntry config = (CloudConfigEntry) first;
        MutableState cloudItems = (MutableState) second;
        MutableState localItems = (MutableState) third;
        cloudItems.setValue(config);
        localItems.setValue(null);
        return Unit.INSTANCE;
    }
    private Object runPrimaryItemChanged() {
        Context context = (Context) second;
        LogoDetail resource = (LogoDetail) first;
        CloudConfigEntry config = (CloudConfigEntry) third;
        return WatermarkHelper.shared.buildWatermarkConfigs(context, resource, config.updatedAt);
    }
    private Object runSyncImageSources() {
        SourcesCallback callback = (SourcesCallback) first;
        ArrayList sources = (ArrayList) second;
        MutableState currentItem = (MutableState) third;
        String selectedItem = (String) currentItem.getValue();
        callback.invoke(sources, selectedItem);
        return Unit.INSTANCE;
    }
    private Object runUpdateAnimation() {
        SnapAnimation snapAnimation = (SnapAnimation) first;
        FloatHolder startTime = (FloatHolder) second;
        FeatureCheck pool = (FeatureCheck) third;
        Unit unit = Unit.INSTANCE;
        RequestQueue queue = snapAnimation.velocityTracker;
        // Works from the newest request backwards. A request is resumed when its bounds are null
        // or already visible, and the loop stops at the first one that is still not visible.
        while (queue.requests.getSize() != 0) {
            MutableVector requests = queue.requests;
            int lastIndex = requests.getSize();
            if (lastIndex == 0) {
                ThrowHelpers.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            PendingRequest request = (PendingRequest) requests.content[lastIndex - 1];
            Rect bounds = (Rect) request.bounds.run();
            if (bounds == null ? false : !SnapAnimation.isRectVisible(snapAnimation, bounds, 0L, 0L, 3)) {
                break;
            }
            MutableVector tail = queue.requests;
            ((PendingRequest) tail.removeAt(tail.getSize() - 1)).continuation.resume(unit);
        }
        // Clears the finished flag once the tracked bounds are fully visible.
        if (snapAnimation.finished) {
            Rect rect = (Rect) snapAnimation.bounds.run();
            if (rect == null ? false : SnapAnimation.isRectVisible(snapAnimation, rect, 0L, 0L, 3)) {
                snapAnimation.finished = false;
            }
        }
        startTime.value = SnapAnimation.computeDelta(snapAnimation, pool, 0L);
        return unit;
    }
    private Object runReapplyComposition() {
        CompositionDriver composer = (CompositionDriver) first;
        CloseHelper writer = (CloseHelper) second;
        SlotTableHolder slots = (SlotTableHolder) third;
        CommandBuffer commandBuffer = composer.commandBuffer;
        CloseHelper previousWriter = commandBuffer.writer;
        try {
            commandBuffer.writer = writer;
            SlotTableHolder previousSlotTable = composer.slotTable;
            int[] previousSavedInts = composer.savedInts;
            ScopeStack previousSavedScopes = composer.savedScopes;
            composer.savedInts = null;
            composer.savedScopes = null;
            try {
                composer.slotTable = slots;
                boolean previousIsFirst = commandBuffer.isFirst;
                try {
                    commandBuffer.isFirst = false;
                    // Always ends in a NullPointerException; the previous state is restored on the way out.
                    throw null;
                } finally {
                    commandBuffer.isFirst = previousIsFirst;
                }
            } finally {
                composer.slotTable = previousSlotTable;
                composer.savedInts = previousSavedInts;
                composer.savedScopes = previousSavedScopes;
            }
        } finally {
            commandBuffer.writer = previousWriter;
        }
    }
    private Object runToHost() {
        State contentAnimation = (MutableState) first;
        State contentOrder = (MutableState) second;
        Function0 contentDefaultType = (Function0) third;
        Function4 content = (Function4) contentAnimation.getValue();
        Function1 transitionType = (Function1) contentOrder.getValue();
        int contentIndex = ((Number) contentDefaultType.invoke()).intValue();
        return new ContentHost(content, transitionType, contentIndex);
    }
    private Object runSyncUiState() {
        State activeMode = (State) first;
        PickerViewModel snapshot = (PickerViewModel) second;
        Callbacks layoutSpec = (Callbacks) third;
        ScopeBuilder modeFactory = (ScopeBuilder) activeMode.getValue();
        PickerUiState navigationState = (PickerUiState) snapshot.controller.flow.getValue();
        TaggedHolder2 key = new TaggedHolder2(navigationState, modeFactory);
        return new PickerBinding(snapshot, modeFactory, layoutSpec, key);
    }
    private Object runLiveCropRotation() {
        Density liveCropRotate = (Density) first;
        MutableFloatState frameCount = (MutableFloatState) second;
        State currentTime = (MutableState) third;
        int totalFrames = ((Number) currentTime.getValue()).intValue();
        // Uses at least one frame so the division can never be by zero. The progress is kept
        // within -1..1. Example: 3 of 6 frames gives 0.5, so the result is the eased 0.5 times
        // toPx(4), with the sign of the progress.
        if (totalFrames < 1) {
            totalFrames = 1;
        }
        float progress = frameCount.getFloatValue() / totalFrames;
        if (progress < -1.0f) {
            progress = -1.0f;
        }
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        float range = DrawScopes.toPx(liveCropRotate, 4.0f);
        float direction = Math.signum(progress) * range;
        return Easings.DEFAULT.transform(Math.abs(progress)) * direction;
    }
    private Object runLiveCropIntro() {
        ImmersiveSession liveCropState = (ImmersiveSession) first;
        Context activeImageUri = (Context) second;
        // Unboxing fails with a NullPointerException if the state holds null.
        boolean layoutInfo = (Boolean) ((MutableState) third).getValue();
        if (layoutInfo) {
            activeImageUri.getClass();
            // Mode 0 is private to the app. The notice is marked dismissed only when the flag is
            // set, but the refresh state is cleared in either case.
            SharedPreferences liveCropPrefs = activeImageUri.getApplicationContext().getSharedPreferences("liquid_merge_settings", 0);
            liveCropPrefs.edit().putBoolean("live_crop_notice_dismissed", true).apply();
        }
        liveCropState.isRefreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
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
            // Fatal errors are rethrown. Any other error becomes a failure result, which leads
            // only to the picker error message.
            Throwable unexpected = ErrorSupport.unwrapFatal(error);
            if (unexpected != null) {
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
    private Object runRegisterInputListeners() {
        ScopedRegistration input = (ScopedRegistration) first;
        Function1 contentModel = (Function1) second;
        Function0 image = (Function0) third;
        input.getClass();
        contentModel.getClass();
        image.getClass();
        // Listeners are attached only while the registration is not yet released.
        if (!input.released) {
            input.onCancel = contentModel;
            input.onRelease = image;
        }
        return Unit.INSTANCE;
    }
    private Object runMinusExif() {
        MergeScreenState state = (MergeScreenState) first;
        ExportDialogHost exportDialogState = (ExportDialogHost) third;
        Context context = (Context) second;
        // The action receives the inverted flag, while the EXIF source is chosen from the value as
        // it was before the toggle.
        boolean v = state.settings.exifEnabled;
        exportDialogState.actions.send(new ModeActionHandler(!v, 9));
        HdrVideoUtils.applyExifSource(context, v ? ExifSource.Current : ExifSource.PhotoExif);
        return Unit.INSTANCE;
    }
    private Object runObserveTouchInteraction() {
        Function1 viewModel = (Function1) first;
        MediaItem query = (MediaItem) second;
        MutableState state = (MutableState) third;
        viewModel.invoke(query);
        state.setValue(null);
        return Unit.INSTANCE;
    }
    private Object runPlusAlbums() {
        MediaPathChecker mediaDataSource = (MediaPathChecker) first;
        MediaKind mediaType = (MediaKind) second;
        CoroutineContext context = (CoroutineContext) third;
        Map albumBuckets = new LinkedHashMap();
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
                // Checked on every row so a long cursor stops promptly when the scope is
                // cancelled.
                JobKt.ensureActive(context);
                String bucket = cursor2.getString(0);
                if (bucket == null) {
                    continue;
                }
                AlbumBucket existing = (AlbumBucket) albumBuckets.get(bucket);
                String bucketName = cursor2.getString(1);
                if (bucketName != null) {
                    // A null or blank bucket name falls back to the default album label. The count
                    // adds one to any earlier row of the same bucket.
                    String value = StringsKt.isBlank(bucketName) ? null : bucketName;
                    bucketName = value == null ? "其他照片" : value;
                } else {
                    bucketName = "其他照片";
                }
                albumBuckets.put(bucket, new AlbumBucket(bucket, bucketName, ((existing != null ? existing.count : 0) + 1)));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeWith(cursor, th);
            }
        }
        cursor.close();
        Collection values = albumBuckets.values();
        values.getClass();
        // The map keeps the first-seen order only until this sort.
        return CollectionsKt.sortedWith((Iterable) values, new ComparatorWrapper(1, new ComparatorSelectorRest(22)));
    }
    private Object runPlusVideoNames() throws IOException {
        MediaPathChecker mediaManager = (MediaPathChecker) second;
        String bucketDirectory = (String) first;
        String contentId = (String) third;
        HashSet fileNames = new HashSet();
        // Duration is between 1 and 10000 ms. The relative_path filter and its argument are added
        // only when a directory is given.
        String selection = "duration BETWEEN 1 AND 10000".concat(bucketDirectory != null ? " AND relative_path = ?" : "");
        String[] selectionArgs = bucketDirectory != null ? new String[]{bucketDirectory} : null;
        Cursor cursor = mediaManager.contentResolver.query(
                MediaStore.Video.Media.getContentUri(contentId),
                new String[]{"_display_name"},
                selection,
                selectionArgs,
                null
        );
        // A null cursor gives an empty set rather than an error.
        if (cursor == null) {
            return fileNames;
        }
        try {
            Cursor cursor2 = cursor;
            while (cursor2.moveToNext()) {
                String item = cursor2.getString(0);
                // Names are normalized and lowercased with the root locale so comparisons do not
                // depend on the locale. Null or empty names are skipped.
                item = item != null ? StringChecks.normalizeName(item, "").toLowerCase(Locale.ROOT) : null;
                if (item == null) {
                    item = "";
                }
                if (item.length() > 0) {
                    fileNames.add(item);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeWith(cursor, th);
            }
        }
        cursor.close();
        return fileNames;
    }
    private Object runRemoveCompositionData() {
        Function0 before = (Function0) third;
        Function0 after = (Function0) first;
        MutableState visible = (MutableState) second;
        before.invoke();
        visible.setValue(Boolean.FALSE);
        after.invoke();
        return Unit.INSTANCE;
    }
    private Object runPagedList() {
        PageAnchor anchor = (PageAnchor) first;
        PageCursor cursor = (PageCursor) second;
        PageSource source = (PageSource) third;
        if (anchor != null) {
            // Moves the cursor so the anchor lies at the current offset.
            cursor.moveTo(cursor.indexOf(anchor) - cursor.offset);
        }
        List entries = PageLists.collect(cursor, null, cursor.offset, null);
        PageEntry last = (PageEntry) CollectionsKt.lastOrNull(entries);
        Integer lastKey = last != null ? last.key : null;
        List following = source.entriesAfter(lastKey);
        if (lastKey != null && !following.isEmpty()) {
            // The first following entry takes over the key of the last loaded one.
            PageEntry head = (PageEntry) CollectionsKt.first(following);
            List rest = CollectionsKt.drop(following, 1);
            int index = head.index;
            following = CollectionsKt.plus(CollectionsKt.listOf(new PageEntry(index, null, lastKey)), rest);
        }
        return new PagedResult(CollectionsKt.plus(entries, following), source.status());
    }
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
                    // Checks the first 64 KiB. If that fails, it checks the last 128 KiB, never
                    // starting before the end of the header. Example: for a 1,000,000-byte file it
                    // reads from 868928.
                    byte[] initialHeader = MotionPhotos.readPrefix(input, 65536);
                    JobKt.ensureActive(scope);
                    if (MotionPhotos.hasHeaderBytes(initialHeader) && MotionPhotos.isMotionHeader(new String(initialHeader, CharsetConstants.DEFAULT))) {
                        motion = true;
                    } else {
                        // Fall back to the tail of the file, then to the rest of the first megabyte.
                        if (snapshot.getStatSize() > initialHeader.length) {
                            input.getChannel().position(Math.max(initialHeader.length, snapshot.getStatSize() - 131072L));
                            byte[] tail = MotionPhotos.readPrefix(input, 131072);
                            JobKt.ensureActive(scope);
                            if (MotionPhotos.hasHeaderBytes(tail) && MotionPhotos.isMotionHeader(new String(tail, CharsetConstants.DEFAULT))) {
                                motion = true;
                            }
                        }
                        // Only when the header was a full 64 KiB: reads the next 983040 bytes, so
                        // the scan covers the first 1048576 bytes (1 MiB).
                        if (!motion && initialHeader.length == 65536 && snapshot.getStatSize() > 65536L) {
                            input.getChannel().position(initialHeader.length);
                            byte[] body = MotionPhotos.readPrefix(input, 983040);
                            JobKt.ensureActive(scope);
                            if (MotionPhotos.hasHeaderBytes(body) && MotionPhotos.isMotionHeader(new String(body, CharsetConstants.DEFAULT))) {
                                motion = true;
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeWith(input, th);
                    }
                }
                input.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeWith(snapshot, th);
                }
            }
            snapshot.close();
            return motion;
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception reason) {
            Log.w("PickerMotion", "Motion header probe unavailable", reason);
            return null;
        }
    }
    /**
     * The cast to T is erased at runtime, so this throws the original Throwable as is. The return
     * type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

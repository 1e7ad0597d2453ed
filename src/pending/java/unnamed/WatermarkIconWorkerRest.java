package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaExtractor;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import androidx.compose.runtime.MutableIntState;
import kotlin.collections.MapsKt;

// Cases of WatermarkIconWorker that nothing constructs, written against classes that the build holds in another version's form or
// not at all (moved unchanged): 1 (MotionPhotoUtils.load), 2 (LockedFile.getFile, its lock's execute), 7 (JobSlot, Scope), 8
// (WatermarkKind), 11 (ObjectUtils.hasHdrTrack), 19 (BitmapRequest.item, BitmapOptions), 21 (WatermarkStateManager.dirty and
// reload), 22 (SyncWorker.searchState and a SearchState of paged snapshots), 25 (LoginViewModel.inputText), 26 (AvatarLoader's
// config cache), 27 (WatermarkSource's bitmap, uri and animation, LiveWidgetStore.encodeAnimatedGif/encodeHdIcon), 28
// (UploadDelegate, PhotoItem.url, PreviewCache.prefetch); kept out of the build.
/**
 * One coroutine body type that serves 30 unrelated tasks. $switch_field selects the task, and
 * captured and L$0 hold its two inputs. The meaning of both fields depends on the case, so
 * create() must pass them back in the same slots the constructor used.
 */
public final class WatermarkIconWorkerRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $switch_field;
    public final Object captured;

    public WatermarkIconWorkerRest(int i, Continuation completion, Object obj, Object obj2, boolean z) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
        this.L$0 = obj2;
    }

    public WatermarkIconWorkerRest(Object obj, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
    }

    public WatermarkIconWorkerRest(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.L$0 = obj;
        this.captured = obj2;
    }

    /**
     * Builds the static, animated and HD watermark icons for case 27. Only the static icon is
     * required. The animated and HD icons are dropped with a warning if they fail, unless the
     * failure is a cancellation.
     */
    private final Object invokeSuspend$buildWatermarkIcon(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            LiveWidgetStore liveWidgetStore = (LiveWidgetStore) ((TaggedHolder) this.L$0).first;
            WatermarkSource watermarkSource = (WatermarkSource) this.captured;
            Bitmap bitmapHd = (Bitmap) watermarkSource.bitmap;
            Uri uri = (Uri) watermarkSource.uri;
            liveWidgetStore.getClass();
            Object hdBase64 = null;
            String staticBase64;
            if (bitmapHd == null) {
                staticBase64 = null;
            } else {
                int largestDimension = Math.max(bitmapHd.getWidth(), bitmapHd.getHeight());
                // Scales so that the longer side becomes at most 128 px. Dividing by at least 1
                // avoids division by zero on a 0-sized bitmap. Example: 1024x512 gives scale 0.125
                // and a 128x64 icon.
                float scale = 128.0f / (largestDimension < 1 ? 1 : largestDimension);
                // Never upscale. A bitmap already within 128 px keeps its own size, and then the
                // original bitmap itself is used below.
                if (scale > 1.0f) {
                    scale = 1.0f;
                }
                int targetWidth = (int) (bitmapHd.getWidth() * scale);
                // Truncation can give 0 for a very thin image, and createScaledBitmap needs a size
                // of at least 1.
                if (targetWidth < 1) {
                    targetWidth = 1;
                }
                int targetHeight = (int) (bitmapHd.getHeight() * scale);
                if (targetHeight < 1) {
                    targetHeight = 1;
                }
                Bitmap scaled;
                if (targetWidth == bitmapHd.getWidth() && targetHeight == bitmapHd.getHeight()) {
                    scaled = bitmapHd;
                } else {
                    scaled = Bitmap.createScaledBitmap(bitmapHd, targetWidth, targetHeight, true);
                    scaled.getClass();
                }
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    if (!scaled.compress(Bitmap.CompressFormat.PNG, 100, buffer)) {
                        throw new IllegalStateException("水印图片压缩失败");
                    }
                    byte[] payloadBytes = buffer.toByteArray();
                    // The raw PNG may be at most 98304 bytes. The Base64 string of that size is
                    // about 131072 characters.
                    if (payloadBytes.length > 98304) {
                        throw new IllegalArgumentException("水印图片压缩后仍然过大");
                    }
                    String encoded = Base64.getEncoder().encodeToString(payloadBytes);
                    staticBase64 = encoded;
                    UriLoader.validateSize(128, 98304, encoded);
                } finally {
                    // Only the scaled copy made here is recycled. The caller's bitmap stays
                    // usable, because the HD step below reads it again.
                    if (scaled != bitmapHd && !scaled.isRecycled()) {
                        scaled.recycle();
                    }
                }
            }
            String str;
            // The animated icon is tried only when a static icon exists and a source Uri is given.
            // Otherwise the animated string is null.
            if (staticBase64 != null && uri != null) {
                Object packed;
                try {
                    CoroutineContext context = this.context;
                    context.getClass();
                    CustomIconAnimation preloaded = (CustomIconAnimation) watermarkSource.animation;
                    CustomIconAnimation sequence;
                    // A preloaded animation belongs to the caller. Only a sequence loaded here has
                    // its frames recycled, both on failure and after success.
                    if (preloaded == null) {
                        ExceptionHandler handler = new ExceptionHandler(19, context);
                        liveWidgetStore.getClass();
                        uri.getClass();
                        Context aliveContext = liveWidgetStore.context;
                        aliveContext.getClass();
                        sequence = ExceptionUtils.loadAnimation(aliveContext, uri, handler, 4);
                    } else {
                        sequence = preloaded;
                    }
                    if (sequence != null) {
                        try {
                            // Space left for the animated icon once the static icon is included
                            int lengthBudget = 229376 - staticBase64.length();
                            // Keep 3/4 of the remaining character budget, because Base64 turns
                            // every 3 bytes into 4 characters, and never more than 131072 bytes.
                            // Example: a static string of 100000 characters leaves 129376, and
                            // 129376 / 4 * 3 = 97032 bytes for the GIF. A static string of 229376
                            // characters or more leaves a budget of 0.
                            int animatedBudget = lengthBudget <= 0 ? 0 : Math.min(131072, (lengthBudget / 4) * 3);
                            liveWidgetStore.getClass();
                            packed = LiveWidgetStore.encodeAnimatedGif(sequence, animatedBudget);
                        } catch (Throwable th) {
                            if (sequence != preloaded) {
                                Iterator<Bitmap> it = ((List) sequence.frames).iterator();
                                while (it.hasNext()) {
                                    Bitmap frame = it.next();
                                    if (!frame.isRecycled()) {
                                        frame.recycle();
                                    }
                                }
                            }
                            throw th;
                        }
                    } else {
                        packed = null;
                    }
                    if (sequence != null && sequence != preloaded) {
                        Iterator<Bitmap> it2 = ((List) sequence.frames).iterator();
                        while (it2.hasNext()) {
                            Bitmap frame2 = it2.next();
                            if (!frame2.isRecycled()) {
                                frame2.recycle();
                            }
                        }
                    }
                } catch (Throwable th2) {
                    // Throwables that ExceptionUtils.rethrowable returns are propagated. All
                    // others become a Result.Failure, so a failed animation only drops that part.
                    Throwable rethrown = ExceptionUtils.rethrowable(th2);
                    if (rethrown != null) {
                        throw rethrown;
                    }
                    packed = new Result.Failure(th2);
                }
                Throwable failure = Results.exceptionOrNull(packed);
                if (failure != null) {
                    // Cancellation is rethrown so the coroutine stops. Other failures are logged,
                    // and the icon is built without an animation.
                    if (failure instanceof CancellationException) {
                        throw failure;
                    }
                    Log.w("PhotoWatermark.Device", "Unable to pack the animated watermark icon", failure);
                }
                str = (String) (packed instanceof Result.Failure ? null : packed);
            } else {
                str = null;
            }
            // Without a static icon neither the animated icon nor the HD icon is produced, and the
            // UiState holds three nulls.
            if (staticBase64 != null) {
                Object packedHd;
                try {
                    Bitmap source = (Bitmap) watermarkSource.bitmap;
                    // The HD budget is whatever is left of 458752 characters after the static and
                    // animated strings, turned into raw bytes at 3 bytes per 4 characters.
                    // Example: 40000 + 100000 characters leave 318752, which gives 239064 bytes.
                    // This can go negative when the first two strings are large. encodeHdIcon gets
                    // that value unchanged.
                    int hdBudget = (458752 - staticBase64.length() - (str != null ? str.length() : 0)) / 4 * 3;
                    liveWidgetStore.getClass();
                    packedHd = LiveWidgetStore.encodeHdIcon(source, hdBudget);
                } catch (Throwable th3) {
                    Throwable rethrown2 = ExceptionUtils.rethrowable(th3);
                    if (rethrown2 != null) {
                        throw rethrown2;
                    }
                    packedHd = new Result.Failure(th3);
                }
                Throwable hdFailure = Results.exceptionOrNull(packedHd);
                if (hdFailure != null) {
                    if (hdFailure instanceof CancellationException) {
                        throw hdFailure;
                    }
                    Log.w("PhotoWatermark.Device", "Unable to pack the HD watermark icon", hdFailure);
                }
                if (!(packedHd instanceof Result.Failure)) {
                    hdBase64 = packedHd;
                }
                hdBase64 = (String) hdBase64;
            }
            return new UiState(staticBase64, str, hdBase64);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i = this.$switch_field;
        Object obj2 = this.captured;
        switch (i) {
            case 1:
                return new WatermarkIconWorkerRest((LiveWidgetStore) this.L$0, (Uri) obj2, completion, 1);
            case 2:
                return new WatermarkIconWorkerRest((LiveWidgetStore) this.L$0, (String) obj2, completion, 2);
            case 7:
                WatermarkIconWorkerRest watermarkIconWorker = new WatermarkIconWorkerRest((JobSlot) obj2, completion, 7);
                watermarkIconWorker.L$0 = obj;
                return watermarkIconWorker;
            case 8:
                return new WatermarkIconWorkerRest((WatermarkKind) this.L$0, (Function0) obj2, completion, 8);
            case 11:
                return new WatermarkIconWorkerRest((Context) this.L$0, (ExportItem) obj2, completion, 11);
            case 19:
                return new WatermarkIconWorkerRest((Context) this.L$0, (BitmapRequest) obj2, completion, 19);
            case 21:
                return new WatermarkIconWorkerRest((WatermarkStateManager) this.L$0, (MutableState) obj2, completion, 21);
            case 22:
                return new WatermarkIconWorkerRest((SyncWorker) this.L$0, (MutableState) obj2, completion, 22);
            case 25:
                return new WatermarkIconWorkerRest((LoginViewModel) this.L$0, (MutableState) obj2, completion, 25);
            case 26:
                return new WatermarkIconWorkerRest((AvatarLoader) this.L$0, (String) obj2, completion, 26);
            case 27:
                return new WatermarkIconWorkerRest((TaggedHolder) this.L$0, (WatermarkSource) obj2, completion, 27);
            case 28:
                return new WatermarkIconWorkerRest((UploadDelegate) this.L$0, (List) obj2, completion, 28);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Some cases discard the body's result and return Unit. The others return the value
        // computed by invokeSuspend.
        int i = this.$switch_field;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 1:
                return ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 19:
                return ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 21:
                ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 22:
                ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 25:
                ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 26:
                return ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 27:
                return ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 28:
                ((WatermarkIconWorkerRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.$switch_field;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 1:
                    ResultKt.throwOnFailure(obj);
                    LiveWidgetStore liveWidgetStore = (LiveWidgetStore) this.L$0;
                    Uri uri = (Uri) this.captured;
                    Object loaded;
                    try {
                        loaded = MotionPhotoUtils.load(liveWidgetStore.context, uri);
                    } catch (Throwable th2) {
                        Throwable throwableT = ExceptionUtils.rethrowable(th2);
                        if (throwableT != null) {
                            throw throwableT;
                        }
                        loaded = new Result.Failure(th2);
                    }
                    if (loaded instanceof Result.Failure) {
                        return null;
                    }
                    return loaded;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext chainedModifier = this.context;
                    chainedModifier.getClass();
                    LiveWidgetStore liveWidgetStore2 = (LiveWidgetStore) this.L$0;
                    String str = (String) this.captured;
                    ExceptionHandler interceptor = new ExceptionHandler(3, chainedModifier);
                    Object resultWrapped;
                    try {
                        LockedFile locked = FileLocks.openLocked(new File(new File(liveWidgetStore2.context.getFilesDir(), "liquid_merge"), "music_audio"), interceptor);
                        Throwable lockFailure = null;
                        try {
                            try {
                                File audioFile = null;
                                if (str != null) {
                                    // Blank text or text over 524288 characters is not written,
                                    // and audioFile stays null in that case.
                                    if (StringsKt.isBlank(str) || str.length() > 524288) {
                                        str = null;
                                    }
                                    if (str != null) {
                                        audioFile = locked.getFile();
                                        FilesKt.writeText(audioFile, str, Charsets.UTF_8);
                                    }
                                }
                                Pair[] fileToTextToCreate = {new Pair(new File(new File(liveWidgetStore2.context.getFilesDir(), "liquid_merge"), "music_lyrics.lrc"), audioFile)};
                                DefaultProvider interceptor2 = new DefaultProvider(3);
                                locked.lock.execute(new StateTask(locked, fileToTextToCreate, interceptor2, 13));
                            } catch (Throwable th4) {
                                Throwable recreated = ExceptionUtils.rethrowable(th4);
                                lockFailure = recreated == null ? th4 : recreated;
                                throw lockFailure;
                            }
                        } catch (Throwable th5) {
                            try {
                                // The lock is closed on the failure path too. Any close error is
                                // added as suppressed to the original failure, or rethrown if
                                // there was no original failure.
                                ExceptionUtils.closeQuietly(lockFailure, new CallableDispatch(locked));
                            } catch (Throwable th6) {
                                Throwable backupCopy = ExceptionUtils.rethrowable(th6);
                                if (backupCopy != null) {
                                    th6 = backupCopy;
                                }
                                if (lockFailure == null) {
                                    throw th6;
                                }
                                if (th6 != lockFailure) {
                                    ExceptionsKt.addSuppressed(lockFailure, th6);
                                }
                            }
                            throw th5;
                        }
                        try {
                            ExceptionUtils.closeQuietly(null, new CallableDispatch(locked));
                        } catch (Throwable th3) {
                            Throwable throwableT2 = ExceptionUtils.rethrowable(th3);
                            throw throwableT2 != null ? throwableT2 : th3;
                        }
                        resultWrapped = unit;
                    } catch (Throwable th7) {
                        Throwable recreated2 = ExceptionUtils.rethrowable(th7);
                        if (recreated2 != null) {
                            throw recreated2;
                        }
                        resultWrapped = new Result.Failure(th7);
                    }
                    // A failed save is only logged. The coroutine still completes with Unit.
                    Throwable saveFailure = Results.exceptionOrNull(resultWrapped);
                    if (saveFailure != null) {
                        ExceptionUtils.logError("music lrc save failed", saveFailure);
                    }
                    return unit;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope cScope = (CoroutineScope) this.L$0;
                    JobSlot jobSlot = (JobSlot) this.captured;
                    // The previous job is taken out of the slot and given to the new task. The new
                    // job is stored only if the slot is still empty. The method returns FALSE when
                    // another job was stored first.
                    Scope targetJob = (Scope) jobSlot.current.getAndSet(null);
                    AtomicReference atomicReference = jobSlot.current;
                    Job newJob = BuildersKt.launch(cScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatermarkTask(targetJob, jobSlot, null, 13));
                    do {
                        if (atomicReference.compareAndSet(null, newJob)) {
                            return Boolean.TRUE;
                        }
                    } while (atomicReference.get() == null);
                    return Boolean.FALSE;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    if (((WatermarkKind) this.L$0) == WatermarkKind.Logo) {
                        ((Function0) this.captured).invoke();
                    }
                    return unit;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    Context context4 = (Context) this.L$0;
                    Uri mediaUri = ((ExportItem) this.captured).uri;
                    mediaUri.getClass();
                    MediaExtractor extractor = new MediaExtractor();
                    boolean hasHdr = false;
                    try {
                        boolean probed;
                        Throwable probeFailure = null;
                        try {
                            try {
                                extractor.setDataSource(context4, mediaUri, null);
                                probed = ObjectUtils.hasHdrTrack(extractor);
                            } catch (Throwable th8) {
                                Throwable throwableT3 = ExceptionUtils.rethrowable(th8);
                                probeFailure = throwableT3 == null ? th8 : throwableT3;
                                throw probeFailure;
                            }
                        } catch (Throwable th9) {
                            try {
                                // The extractor is always released. A release error is suppressed
                                // into the probe failure when there is one.
                                ExceptionUtils.closeQuietly(probeFailure, new ExtractorReleaser(extractor, 4));
                            } catch (Throwable th10) {
                                Throwable backupThrowable = ExceptionUtils.rethrowable(th10);
                                if (backupThrowable != null) {
                                    th10 = backupThrowable;
                                }
                                if (probeFailure == null) {
                                    throw th10;
                                }
                                if (th10 != probeFailure) {
                                    ExceptionsKt.addSuppressed(probeFailure, th10);
                                }
                            }
                            throw th9;
                        }
                        try {
                            ExceptionUtils.closeQuietly(null, new ExtractorReleaser(extractor, 4));
                        } catch (Throwable th11) {
                            Throwable throwableT4 = ExceptionUtils.rethrowable(th11);
                            throw throwableT4 != null ? throwableT4 : th11;
                        }
                        hasHdr = probed;
                    } catch (Exception e3) {
                        Throwable throwableT5 = ExceptionUtils.rethrowable(e3);
                        if (throwableT5 != null) {
                            throw throwableT5;
                        }
                        ExceptionUtils.logError("video HDR probe failed uri=" + mediaUri, e3);
                    }
                    return Boolean.valueOf(hasHdr);
                case 19:
                    ResultKt.throwOnFailure(obj);
                    Context context6 = (Context) this.L$0;
                    Uri fileUri = ((BitmapRequest) this.captured).item.uri;
                    context6.getClass();
                    fileUri.getClass();
                    ImageDecoder.Source decodeSource = ImageDecoder.createSource(context6.getContentResolver(), fileUri);
                    decodeSource.getClass();
                    Bitmap bitmap = ImageDecoder.decodeBitmap(decodeSource, new BitmapOptions(3));
                    bitmap.getClass();
                    return bitmap;
                case 21:
                    ResultKt.throwOnFailure(obj);
                    if (((ProfileMode) ((MutableState) this.captured).getValue()) == ProfileMode.WatermarkSettings) {
                        WatermarkStateManager watermarkStateManager = (WatermarkStateManager) this.L$0;
                        if (!watermarkStateManager.loaded) {
                            watermarkStateManager.dirty = true;
                            watermarkStateManager.reload();
                        }
                    }
                    return unit;
                case 22:
                    ResultKt.throwOnFailure(obj);
                    SyncWorker syncWorker = (SyncWorker) this.L$0;
                    Boolean boolValue = ((ProfileMode) ((MutableState) this.captured).getValue()) == ProfileMode.Configurations ? Boolean.TRUE : null;
                    syncWorker.getClass();
                    // The search is reset only when the mode is not Configurations and some input,
                    // filter or page differs from the default.
                    if (!Intrinsics.areEqual(boolValue, Boolean.TRUE)) {
                        SearchState searchState = syncWorker.searchState;
                        LinkedHashMap<UiState, PagingSnapshot> recordMap = searchState.snapshots;
                        MutableIntState counter = searchState.page;
                        MutableState isFirst = searchState.filterActive;
                        MutableState query = searchState.query;
                        if (searchState.text().length() != 0 || ((String) query.getValue()).length() != 0 || ((Boolean) isFirst.getValue()).booleanValue() || !searchState.isDefaultFilter() || counter.getIntValue() != 0) {
                            UiState record = new UiState(true, "", 0);
                            UiState lastKey = searchState.currentKey();
                            if (lastKey != null) {
                                String str4 = (String) lastKey.second;
                                if (str4 != null && str4.length() == 0) {
                                    searchState.clearCurrentKey();
                                }
                            }
                            PagingSnapshot destState = recordMap.get(record);
                            searchState.cancelPending();
                            searchState.input.setValue("");
                            query.setValue("");
                            isFirst.setValue(Boolean.FALSE);
                            searchState.expanded.setValue(true);
                            counter.setIntValue(0);
                            // Snapshots with a non-empty query key are dropped. Only the ones with
                            // an empty query survive.
                            Iterator<?> it2 = recordMap.keySet().iterator();
                            while (it2.hasNext()) {
                                if (((CharSequence) ((UiState) it2.next()).second).length() > 0) {
                                    it2.remove();
                                }
                            }
                            List destPage = destState != null ? destState.items : null;
                            if (destPage == null) {
                                destPage = EmptyList.INSTANCE;
                            }
                            searchState.items.setValue(destPage);
                            searchState.setCursor(destState != null ? destState.cursor : null);
                            searchState.cursorTimestamp = destState != null ? destState.timestamp : 0L;
                            // hasMore is true only when a cached snapshot exists for the default
                            // key.
                            searchState.setHasMore(destState == null ? false : true);
                            Object nextData = searchState.isActive() ? record : null;
                            searchState.currentRequest.setValue(nextData);
                            LazyListState plugins = searchState.listState();
                            plugins.requestScrollToItem(0, 0);
                        }
                    }
                    return unit;
                case 25:
                    ResultKt.throwOnFailure(obj);
                    if (!StringsKt.isBlank((String) ((LoginViewModel) this.L$0).inputText.getValue())) {
                        ((MutableState) this.captured).setValue(Boolean.TRUE);
                    }
                    return unit;
                case 26:
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext chainedModifier3 = this.context;
                    chainedModifier3.getClass();
                    // Throws if the coroutine was cancelled before the cache is read.
                    JobKt.ensureActive(chainedModifier3);
                    return ((AvatarLoader) this.L$0).config.cache.get((String) this.captured);
                case 27:
                    return invokeSuspend$buildWatermarkIcon(obj);
                case 28:
                    Iterable<PhotoItem> list3 = (List) this.captured;
                    ResultKt.throwOnFailure(obj);
                    try {
                        PreviewCache previewCache = (PreviewCache) ((UploadDelegate) this.L$0).previewCache;
                        ArrayList urls = new ArrayList();
                        for (PhotoItem photoItem : list3) {
                            String str5 = photoItem.url;
                            if (str5 != null) {
                                urls.add(str5);
                            }
                        }
                        previewCache.prefetch(urls);
                        return unit;
                    } finally {
                        // Every item is released even when prefetch throws.
                        for (PhotoItem photo : list3) {
                            UriLoader.releaseItem(photo);
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

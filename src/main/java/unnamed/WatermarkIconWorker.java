/*
 * Runs one of thirty small suspendable jobs in a single class, chosen by $switch_field. The jobs
 * cover building watermark icons, saving lyrics text, removing watermark configs, opening update
 * links and installers, probing video for HDR, decoding bitmaps, trimming a PNG folder, resetting
 * search state, and forwarding values to callbacks. Each job keeps its inputs in two slots, L$0
 * and captured. create copies those slots into a fresh instance with the same case number, and
 * invoke calls create and then invokeSuspend with Unit. invokeSuspend switches on the case number,
 * and for case 27 it hands off to invokeSuspend$buildWatermarkIcon.
 */
package unnamed;
import kotlin.Triple;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;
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

/**
 * One class serves every job, so any new case needs matching branches in create, invoke and
 * invokeSuspend. Otherwise it falls into the default branch, which casts its slots as for case 29.
 */
public final class WatermarkIconWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first captured input, except in cases 7 and 10, where create stores the coroutine
     * scope it is given here instead.
     */
    public Object L$0;
    /**
     * Picks the job. create passes it on unchanged, so a copy always runs the same case as the
     * instance it was made from.
     */
    public final int $switch_field;
    /**
     * Holds the second captured input. It is final, so only the constructors set it.
     */
    public final Object captured;

    /**
     * Used by cases 9 and 24. Note the order: obj goes to captured and obj2 goes to L$0. The
     * boolean is never read.
     */
    public WatermarkIconWorker(int i, Continuation completion, Object obj, Object obj2, boolean z) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
        this.L$0 = obj2;
    }

    /**
     * Leaves L$0 null. Cases 7 and 10 fill it right after construction with the scope argument
     * passed to create.
     */
    public WatermarkIconWorker(Object obj, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
    }

    /**
     * The usual form: obj goes to L$0 and obj2 goes to captured.
     */
    public WatermarkIconWorker(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.L$0 = obj;
        this.captured = obj2;
    }

    /**
     * Builds up to three encoded icon strings from the KeyedItem in captured: a static PNG whose
     * longest side is at most 128 px, an animated icon, and an HD icon. When the source bitmap is
     * null, all three entries of the returned Triple are null. An error in the static step
     * propagates to the caller. Errors in the animated and HD steps only null out that entry.
     */
    private final Object invokeSuspend$buildWatermarkIcon(Object obj) {
        try {
            // Throws right away if the coroutine was resumed with a failure, so nothing is built
            // from a failed start.
            ResultKt.throwOnFailure(obj);
            LiveWidgetStore liveWidgetStore = (LiveWidgetStore) ((TaggedHolder) this.L$0).first;
            KeyedItem watermarkSource = (KeyedItem) this.captured;
            Bitmap bitmapHd = (Bitmap) watermarkSource.bitmap;
            Uri uri = (Uri) watermarkSource.uri;
            liveWidgetStore.getClass();
            Object hdBase64 = null;
            String staticBase64;
            if (bitmapHd == null) {
                staticBase64 = null;
            } else {
                // Treats a side of 0 as 1, so the division below can never divide by zero.
                int largestDimension = Math.max(bitmapHd.getWidth(), bitmapHd.getHeight());
                // Fits the longest side to 128 px. For example, 1024×768 gives a scale of 0.125,
                // which produces 128×96.
                float scale = 128.0f / (largestDimension < 1 ? 1 : largestDimension);
                // Never upscales. For a 64×32 bitmap the raw scale is 2.0, which is clamped to
                // 1.0, so the size stays 64×32.
                if (scale > 1.0f) {
                    scale = 1.0f;
                }
                // The cast truncates, so a very thin image can round to zero. For 4000×10 the
                // scale is 0.032, which gives a height of 0.32, then 0, and the clamp below raises
                // it to 1.
                int targetWidth = (int) (bitmapHd.getWidth() * scale);
                if (targetWidth < 1) {
                    targetWidth = 1;
                }
                int targetHeight = (int) (bitmapHd.getHeight() * scale);
                if (targetHeight < 1) {
                    targetHeight = 1;
                }
                Bitmap scaled;
                // When no resize is needed, the original bitmap is reused so no copy is allocated.
                // The finally block relies on this identity check to avoid recycling the caller's
                // bitmap.
                if (targetWidth == bitmapHd.getWidth() && targetHeight == bitmapHd.getHeight()) {
                    scaled = bitmapHd;
                } else {
                    scaled = Bitmap.createScaledBitmap(bitmapHd, targetWidth, targetHeight, true);
                    scaled.getClass();
                }
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    // A false return means nothing usable was written to the buffer.
                    if (!scaled.compress(Bitmap.CompressFormat.PNG, 100, buffer)) {
                        throw new IllegalStateException("水印图片压缩失败");
                    }
                    byte[] payloadBytes = buffer.toByteArray();
                    // Caps the raw PNG at 98304 bytes before encoding. The exception is not caught
                    // in this method, so an oversized static icon fails the whole build.
                    if (payloadBytes.length > 98304) {
                        throw new IllegalArgumentException("水印图片压缩后仍然过大");
                    }
                    // Base64 produces 4 characters for every 3 bytes, so a 98304-byte PNG becomes
                    // at most 131072 characters.
                    String encoded = Base64.getEncoder().encodeToString(payloadBytes);
                    staticBase64 = encoded;
                    UriLoader.validateSize(128, 98304, encoded);
                } finally {
                    // Recycles only the scaled copy made above. The source bitmap from
                    // watermarkSource is left for its owner.
                    if (scaled != bitmapHd && !scaled.isRecycled()) {
                        scaled.recycle();
                    }
                }
            }
            String str;
            // An animated icon is attempted only when a static icon exists and a source uri is
            // present. Otherwise the animated entry is null.
            if (staticBase64 != null && uri != null) {
                Object packed;
                try {
                    CoroutineContext context = getContext();
                    context.getClass();
                    // Frames already attached to watermarkSource are used as they are. Only when
                    // there are none are they read from the uri with the Agent strategy and the
                    // argument 4.
                    CustomIconAnimation preloaded = (CustomIconAnimation) watermarkSource.frames;
                    CustomIconAnimation sequence;
                    if (preloaded == null) {
                        ExceptionHandler handler = new ExceptionHandler(19, context);
                        liveWidgetStore.getClass();
                        uri.getClass();
                        Context aliveContext = liveWidgetStore.context;
                        aliveContext.getClass();
                        sequence = WatermarkPrefsKt.readIconAnimation(aliveContext, uri, HdrVideoStrategy.Agent, 4);
                    } else {
                        sequence = preloaded;
                    }
                    if (sequence != null) {
                        try {
                            // Space left for the animated icon once the static icon is included
                            int lengthBudget = 229376 - staticBase64.length();
                            // Turns the remaining character budget into a byte budget, using 3
                            // bytes per 4 characters and a ceiling of 131072. For a static string
                            // of 20000 characters: 209376 becomes 157032, which is capped to
                            // 131072. For a static string of 200000 characters: 29376 becomes
                            // 22032. A budget of zero or less gives 0.
                            int animatedBudget = lengthBudget <= 0 ? 0 : Math.min(131072, (lengthBudget / 4) * 3);
                            liveWidgetStore.getClass();
                            packed = LiveWidgetStore.encodeAnimatedGif(sequence, animatedBudget);
                        } catch (Throwable th) {
                            // On failure, recycles the frames only when this method decoded them
                            // itself. Frames that came from watermarkSource are not touched.
                            if (sequence != preloaded) {
                                Iterator<Bitmap> it = ((List) sequence.frames).iterator();
                                while (it.hasNext()) {
                                    Bitmap frame = it.next();
                                    if (!frame.isRecycled()) {
                                        frame.recycle();
                                    }
                                }
                            }
                            // Rethrows after cleanup, so the outer catch turns the error into a
                            // Result.Failure.
                            throw th;
                        }
                    } else {
                        packed = null;
                    }
                    // The same cleanup on the success path. The encoded string has already been
                    // produced, so the decoded frames are no longer needed.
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
                    // When rethrowable returns a throwable, that one escapes instead of being
                    // wrapped. Any other throwable becomes a Result.Failure, and the animated
                    // entry ends up null.
                    Throwable rethrown = ExceptionUtils.rethrowable(th2);
                    if (rethrown != null) {
                        throw rethrown;
                    }
                    packed = new Result.Failure(th2);
                }
                Throwable failure = Results.exceptionOrNull(packed);
                if (failure != null) {
                    // Cancellation is rethrown so that a cancelled job stops, rather than being
                    // logged and treated as a missing icon.
                    if (failure instanceof CancellationException) {
                        throw failure;
                    }
                    Log.w("PhotoWatermark.Device", "Unable to pack the animated watermark icon", failure);
                }
                // A failure yields null here, so the Triple can still carry the static and HD
                // icons.
                str = (String) (packed instanceof Result.Failure ? null : packed);
            } else {
                str = null;
            }
            // The HD icon is attempted whenever the static icon exists, even if the animated step
            // failed.
            if (staticBase64 != null) {
                Object packedHd;
                try {
                    Bitmap source = (Bitmap) watermarkSource.bitmap;
                    // Shares one 458752-character total with the other two strings, then converts
                    // characters to bytes. For example, static 20000 and animated 100000 leave
                    // 338752 characters; divided by 4 that is 84688, and times 3 that is 254064
                    // bytes. Integer division truncates before the multiply.
                    int hdBudget = (458752 - staticBase64.length() - (str != null ? str.length() : 0)) / 4 * 3;
                    liveWidgetStore.getClass();
                    packedHd = LiveWidgetStore.encodeHdIcon(source, hdBudget);
                } catch (Throwable th3) {
                    // The same policy as the animated step: selected throwables escape, and all
                    // others are wrapped so they only null out the HD entry.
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
                // hdBase64 was set to null at the start, so a failed HD encode leaves it null.
                if (!(packedHd instanceof Result.Failure)) {
                    hdBase64 = packedHd;
                }
                hdBase64 = (String) hdBase64;
            }
            // Order matters to callers: static first, then animated, then HD. Any of the three may
            // be null under the rules above.
            return new Triple(staticBase64, str, hdBase64);
        } catch (Throwable thrown) {
            // Passes any throwable, checked or not, to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Makes a fresh instance of the same case and copies both slots, so each run of invoke
        // starts from its own object.
        int i = this.$switch_field;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                return new WatermarkIconWorker((LoginViewModel) this.L$0, (String) obj2, completion, 0);
            case 1:
                return new WatermarkIconWorker((LiveWidgetStore) this.L$0, (Uri) obj2, completion, 1);
            case 2:
                return new WatermarkIconWorker((LiveWidgetStore) this.L$0, (String) obj2, completion, 2);
            case 3:
                return new WatermarkIconWorker((LiveWidgetStore) this.L$0, (String) obj2, completion, 3);
            case 4:
                return new WatermarkIconWorker((Context) this.L$0, (AppUpdate) obj2, completion, 4);
            case 5:
                return new WatermarkIconWorker((Context) this.L$0, (File) obj2, completion, 5);
            case 6:
                return new WatermarkIconWorker((Function1) this.L$0, (AppUpdateProgress) obj2, completion, 6);
            case 7:
                // Case 7 keeps the JobSlot in captured and stores the scope passed in as obj into
                // L$0, where invokeSuspend reads it as the launch scope.
                WatermarkIconWorker watermarkIconWorker = new WatermarkIconWorker((JobSlot) obj2, completion, 7);
                watermarkIconWorker.L$0 = obj;
                return watermarkIconWorker;
            case 8:
                return new WatermarkIconWorker((OverlaySlot) this.L$0, (Function0) obj2, completion, 8);
            case 9:
                // Goes through the five-argument constructor, which swaps the argument order, so
                // the String stays in captured and the callback stays in L$0.
                return new WatermarkIconWorker(9, completion, (String) obj2, (Function0) this.L$0, false);
            case 10:
                // Like case 7: the click action stays in captured, and the incoming scope goes
                // into L$0 so its Job can be watched for cancellation.
                WatermarkIconWorker watermarkIconWorker2 = new WatermarkIconWorker((Function0) obj2, completion, 10);
                watermarkIconWorker2.L$0 = obj;
                return watermarkIconWorker2;
            case 11:
                return new WatermarkIconWorker((Context) this.L$0, (ExportItem) obj2, completion, 11);
            case 12:
                return new WatermarkIconWorker((FilePickerState) this.L$0, (Context) obj2, completion, 12);
            case 13:
                return new WatermarkIconWorker((Throwable) this.L$0, (Function0) obj2, completion, 13);
            case 14:
                return new WatermarkIconWorker((Context) this.L$0, (JSONObject) obj2, completion, 14);
            case 15:
                return new WatermarkIconWorker((List) this.L$0, (SelectedPhotosViewModel) obj2, completion, 15);
            case 16:
                return new WatermarkIconWorker((SelectedPhotosViewModel) this.L$0, (PhotoEntry) obj2, completion, 16);
            case 17:
                return new WatermarkIconWorker((Function1) this.L$0, (BroadcastReceiver.PendingResult) obj2, completion, 17);
            case 18:
                return new WatermarkIconWorker((LiveWidgetStore) this.L$0, (Context) obj2, completion, 18);
            case 19:
                return new WatermarkIconWorker((Context) this.L$0, (BitmapRequest) obj2, completion, 19);
            case 20:
                return new WatermarkIconWorker((File) this.L$0, (Bitmap) obj2, completion, 20);
            case 21:
                return new WatermarkIconWorker((WatermarkStateManager) this.L$0, (MutableState) obj2, completion, 21);
            case 22:
                return new WatermarkIconWorker((SyncWorker) this.L$0, (MutableState) obj2, completion, 22);
            case 23:
                return new WatermarkIconWorker((Function1) this.L$0, (PayPlan) obj2, completion, 23);
            case 24:
                // Same swapped constructor as case 9: the Boolean stays in captured and the view
                // model stays in L$0.
                return new WatermarkIconWorker(24, completion, (Boolean) obj2, (LoginViewModel) this.L$0, false);
            case 25:
                return new WatermarkIconWorker((LoginViewModel) this.L$0, (MutableState) obj2, completion, 25);
            case 26:
                return new WatermarkIconWorker((AvatarLoader) this.L$0, (String) obj2, completion, 26);
            case 27:
                return new WatermarkIconWorker((TaggedHolder) this.L$0, (KeyedItem) obj2, completion, 27);
            case 28:
                return new WatermarkIconWorker((UploadDelegate) this.L$0, (List) obj2, completion, 28);
            // Anything not matched above is built as case 29, with a list of resource ids and a
            // Resources instance.
            default:
                return new WatermarkIconWorker((List) this.L$0, (Resources) obj2, completion, 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Some cases return whatever invokeSuspend yields. Others drop that value and return Unit,
        // so their callers always see Unit. Case 4, for example, may yield null from invokeSuspend
        // but returns Unit from here.
        int i = this.$switch_field;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 11:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 12:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 16:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 17:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 20:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 21:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 22:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 23:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 24:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 25:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 26:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 27:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 28:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.$switch_field;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Passes the view model's app context and the captured string to
                    // AccountRepository.persist.
                    AccountRepository.INSTANCE.persist(((LoginViewModel) this.L$0).appContext, (String) this.captured);
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    LiveWidgetStore liveWidgetStore = (LiveWidgetStore) this.L$0;
                    Uri uri = (Uri) this.captured;
                    Object loaded;
                    try {
                        // A failed load becomes a Result.Failure and then null, so callers cannot
                        // tell an error apart from a photo that could not be loaded.
                        loaded = PhotoImport.load(liveWidgetStore.context, uri);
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
                    CoroutineContext chainedModifier = getContext();
                    chainedModifier.getClass();
                    LiveWidgetStore liveWidgetStore2 = (LiveWidgetStore) this.L$0;
                    String str = (String) this.captured;
                    // The handler is built from this coroutine's context and passed to the file
                    // lock.
                    ExceptionHandler interceptor = new ExceptionHandler(3, chainedModifier);
                    Object resultWrapped;
                    try {
                        // Opens a lock on files/liquid_merge/music_audio. It must be closed on
                        // both paths below, which is why there are two separate close calls.
                        LockedFile locked = FileLocks.openLocked(new File(new File(liveWidgetStore2.context.getFilesDir(), "liquid_merge"), "music_audio"), interceptor);
                        Throwable lockFailure = null;
                        try {
                            try {
                                File audioFile = null;
                                if (str != null) {
                                    // Blank text and text longer than 524288 characters are
                                    // dropped, so no temp file is written and null is paired with
                                    // the .lrc path instead.
                                    if (StringsKt.isBlank(str) || str.length() > 524288) {
                                        str = null;
                                    }
                                    if (str != null) {
                                        audioFile = locked.newTempFile();
                                        FilesKt.writeText(audioFile, str, Charsets.UTF_8);
                                    }
                                }
                                // The target is files/liquid_merge/music_lyrics.lrc, and the temp
                                // file is either the one just written or null. Both go to the
                                // lock's action through a StateTask.
                                Pair[] fileToTextToCreate = {new Pair(new File(new File(liveWidgetStore2.context.getFilesDir(), "liquid_merge"), "music_lyrics.lrc"), audioFile)};
                                DefaultProvider interceptor2 = new DefaultProvider(3);
                                locked.lock.invoke(new StateTask(locked, fileToTextToCreate, interceptor2, 13));
                            } catch (Throwable th4) {
                                Throwable recreated = ExceptionUtils.rethrowable(th4);
                                // Remembers the failure so the close step can attach its own error
                                // to it as suppressed instead of replacing it.
                                lockFailure = recreated == null ? th4 : recreated;
                                throw lockFailure;
                            }
                        } catch (Throwable th5) {
                            try {
                                ExceptionUtils.closeQuietly(lockFailure, new MethodReference(0, locked, LockedFile.class, "close", "close()V", 0, 0, 8));
                            } catch (Throwable th6) {
                                Throwable backupCopy = ExceptionUtils.rethrowable(th6);
                                if (backupCopy != null) {
                                    th6 = backupCopy;
                                }
                                // When nothing failed before closing, a close error becomes the
                                // error. Otherwise it is attached to the first failure, unless it
                                // is the same object.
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
                            // Closes on the success path. A close failure here still goes to the
                            // outer catch and is logged.
                            ExceptionUtils.closeQuietly(null, new MethodReference(0, locked, LockedFile.class, "close", "close()V", 0, 0, 8));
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
                    // Every ordinary failure of the save ends up here and is only logged, so the
                    // job returns Unit whether or not the lyrics were saved.
                    Throwable saveFailure = Results.exceptionOrNull(resultWrapped);
                    if (saveFailure != null) {
                        ExceptionUtils.logError("music lrc save failed", saveFailure);
                    }
                    return unit;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    WatermarkHelper purchaseStore = WatermarkHelper.INSTANCE;
                    Context context = ((LiveWidgetStore) this.L$0).context;
                    String str2 = (String) this.captured;
                    ArrayList arrayList;
                    // Load, filter and save all run under WatermarkHelper's monitor, so another
                    // block synchronized on the same object cannot save in between and have its
                    // change overwritten.
                    synchronized (purchaseStore) {
                        context.getClass();
                        str2.getClass();
                        Iterable configs = purchaseStore.loadUserWatermarkConfigs(context);
                        arrayList = new ArrayList();
                        Iterator it = configs.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Drops every config whose id equals the captured string, including
                            // duplicates. When nothing matches, the unchanged list is saved
                            // anyway.
                            if (!Intrinsics.areEqual(((ShareItem) next).id, str2)) {
                                arrayList.add(next);
                            }
                        }
                        WatermarkHelper.saveUserWatermarkConfigs(context, arrayList);
                    }
                    // Returns the list that was just saved, so the caller can refresh its view
                    // without reading it again.
                    return arrayList;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    Context context2 = (Context) this.L$0;
                    Object opened = null;
                    // The URL is trimmed before parsing, so surrounding whitespace does not break
                    // the scheme check.
                    Uri uriParse = Uri.parse(StringsKt.trim((CharSequence) ((AppUpdate) this.captured).openUrl).toString());
                    // Only an https scheme is opened. Any other scheme, or none, logs a warning
                    // and returns null.
                    if (Intrinsics.areEqual(uriParse.getScheme(), "https")) {
                        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                        // FLAG_ACTIVITY_NEW_TASK, which is needed because the Context here is not
                        // necessarily an Activity.
                        intent.addFlags(268435456);
                        context2.startActivity(intent);
                        opened = unit;
                    } else {
                        Diagnostics.warn("update invalid openUrl");
                    }
                    return opened;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    Context context3 = (Context) this.L$0;
                    File localFile = (File) this.captured;
                    // Without permission to install packages, this opens the app's unknown-sources
                    // settings page and throws PermissionRequiredException. The caller has to run
                    // the install again after the user grants it.
                    if (!context3.getPackageManager().canRequestPackageInstalls()) {
                        Intent intent2 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context3.getPackageName()));
                        intent2.addFlags(268435456);
                        intent2.getClass();
                        context3.startActivity(intent2);
                        throw new PermissionRequiredException();
                    }
                    // The authority is the package name plus ".fileprovider", which must match the
                    // provider declared in the manifest, or getUriForFile throws.
                    Uri uri2 = FileProvider.getUriForFile(context3, context3.getPackageName() + ".fileprovider", localFile);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(uri2, "application/vnd.android.package-archive");
                    // FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content
                    // uri. The NEW_TASK flag follows.
                    intent3.addFlags(1);
                    intent3.addFlags(268435456);
                    context3.startActivity(intent3);
                    return unit;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    ((Function1) this.L$0).invoke((AppUpdateProgress) this.captured);
                    return unit;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope cScope = (CoroutineScope) this.L$0;
                    JobSlot jobSlot = (JobSlot) this.captured;
                    // Takes the previous job out of the slot first, so the new coroutine is given
                    // that job through JobSlot.replacing.
                    Job targetJob = (Job) jobSlot.current.getAndSet(null);
                    AtomicReference atomicReference = jobSlot.current;
                    Job newJob = BuildersKt.launch(cScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, JobSlot.replacing(targetJob));
                    // Tries to store the new job in the empty slot and returns TRUE when it
                    // succeeds. If the slot was filled by someone else in the meantime, the loop
                    // stops and returns FALSE, and the new job is not stored or cancelled here.
                    do {
                        if (atomicReference.compareAndSet(null, newJob)) {
                            return Boolean.TRUE;
                        }
                    } while (atomicReference.get() == null);
                    return Boolean.FALSE;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    // Runs the callback only for the Logo overlay slot. Every other slot is a
                    // no-op.
                    if (((OverlaySlot) this.L$0) == OverlaySlot.Logo) {
                        ((Function0) this.captured).invoke();
                    }
                    return unit;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    // The callback runs only when the captured string is null.
                    if (((String) this.captured) == null) {
                        ((Function0) this.L$0).invoke();
                    }
                    return unit;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext chainedModifier2 = ((CoroutineScope) this.L$0).getCoroutineContext();
                    Function0 clickAction = (Function0) this.captured;
                    try {
                        InterruptibleHandle parentCurrentJob = new InterruptibleHandle();
                        // Registers a completion handler on the scope's Job, so cancelling that
                        // Job can reach the handle while the action blocks.
                        parentCurrentJob.disposeHandle = JobKt.invokeOnCompletion(JobKt.getJob(chainedModifier2), true, parentCurrentJob);
                        while (true) {
                            // State 0 is set with compareAndSet and retried if that fails. States
                            // 2 and 3 go straight to the action. Any other state raises an
                            // illegal-state error.
                            int state = InterruptibleHandle.STATE_UPDATER.get(parentCurrentJob);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleHandle.throwIllegalState(state);
                                    throw null;
                                }
                            } else if (!InterruptibleHandle.STATE_UPDATER.compareAndSet(parentCurrentJob, state, 0)) {
                                continue;
                            }
                            try {
                                return clickAction.invoke();
                            } finally {
                                // resume runs whether the action returns or throws, so the handle
                                // leaves its blocking state on every path.
                                parentCurrentJob.resume();
                            }
                        }
                    } catch (Exception e) {
                        // Only an interrupt is turned into a CancellationException, with the
                        // interrupt as its cause. Other exceptions pass through unchanged.
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 11:
                    ResultKt.throwOnFailure(obj);
                    Context context4 = (Context) this.L$0;
                    Uri mediaUri = ((ExportItem) this.captured).uri;
                    mediaUri.getClass();
                    // The extractor is released on both paths through ExtractorReleaser, using the
                    // same suppressed-error handling as the lyrics save.
                    MediaExtractor extractor = new MediaExtractor();
                    boolean hasHdr = false;
                    try {
                        boolean probed;
                        Throwable probeFailure = null;
                        try {
                            try {
                                extractor.setDataSource(context4, mediaUri, null);
                                probed = MediaFormatUtils.hasHdrTrack(extractor);
                            } catch (Throwable th8) {
                                Throwable throwableT3 = ExceptionUtils.rethrowable(th8);
                                probeFailure = throwableT3 == null ? th8 : throwableT3;
                                throw probeFailure;
                            }
                        } catch (Throwable th9) {
                            try {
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
                case 12:
                    ResultKt.throwOnFailure(obj);
                    FilePickerState filePickerState = (FilePickerState) this.L$0;
                    String str3 = (String) filePickerState.errorMessage.getValue();
                    if (str3 != null) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText((Context) this.captured, str3, 1).show();
                    }
                    // Clears the message even when it was already null, so the same error is not
                    // shown again on the next run.
                    filePickerState.setErrorMessage(null);
                    return unit;
                case 13:
                    ResultKt.throwOnFailure(obj);
                    // Hands the stored throwable and the action in captured to closeQuietly.
                    ExceptionUtils.closeQuietly((Throwable) this.L$0, (Function0) this.captured);
                    return unit;
                case 14:
                    ResultKt.throwOnFailure(obj);
                    Context context5 = (Context) this.L$0;
                    JSONObject json = (JSONObject) this.captured;
                    try {
                        // Failures from posting are swallowed, unless rethrowable returns a
                        // throwable to throw instead.
                        OperationCounterReporter.postOperationSummary(context5, json);
                    } catch (Throwable th12) {
                        Throwable throwableT7 = ExceptionUtils.rethrowable(th12);
                        if (throwableT7 != null) {
                            throw throwableT7;
                        }
                    }
                    return unit;
                case 15:
                    ResultKt.throwOnFailure(obj);
                    Iterable<PhotoEntry> list2 = (List) this.L$0;
                    SelectedPhotosViewModel selectedPhotosViewModel = (SelectedPhotosViewModel) this.captured;
                    ArrayList arrayList2 = new ArrayList();
                    for (PhotoEntry photoEntry : list2) {
                        Bitmap w = selectedPhotosViewModel.scope.loadPreview(photoEntry.id);
                        // Entries whose preview is null are skipped. In toMap a later pair with
                        // the same id replaces an earlier one.
                        Pair pair2 = w != null ? new Pair(photoEntry.id, w) : null;
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    return MapsKt.toMap(arrayList2);
                case 16:
                    ResultKt.throwOnFailure(obj);
                    SelectedPhotosViewModel selectedPhotosViewModel2 = (SelectedPhotosViewModel) this.L$0;
                    PhotoEntry photoEntry2 = (PhotoEntry) this.captured;
                    LiveWidgetStore repository = selectedPhotosViewModel2.scope;
                    Bitmap thumbnail = repository.loadThumbnail(photoEntry2.id);
                    // The HD file is looked up only when the entry has HD data, and it is returned
                    // only if that path is an existing regular file. Otherwise the second value is
                    // null.
                    if (!photoEntry2.hasHd) {
                        photoEntry2 = null;
                    }
                    Object hdFile = null;
                    if (photoEntry2 != null) {
                        File hd = repository.hdFile(photoEntry2.id);
                        if (hd.isFile()) {
                            hdFile = hd;
                        }
                    }
                    return new Pair(thumbnail, hdFile);
                case 17:
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.captured;
                    ResultKt.throwOnFailure(obj);
                    try {
                        ((Function1) this.L$0).invoke(Boolean.TRUE);
                        return unit;
                    } finally {
                        // finish runs even when the callback throws. A PendingResult that was
                        // already finished throws IllegalStateException, which is logged instead
                        // of propagated.
                        if (pendingResult != null) {
                            try {
                                pendingResult.finish();
                            } catch (IllegalStateException e2) {
                                ExceptionUtils.logError("live widget pending result already finished", e2);
                            }
                        }
                    }
                case 18:
                    ResultKt.throwOnFailure(obj);
                    LiveWidgetStore liveWidgetStore3 = (LiveWidgetStore) this.L$0;
                    // Reads the playlist, refreshes the frames from it, and then pushes the
                    // resulting state to every widget through the captured Context.
                    WidgetState fileSet = liveWidgetStore3.refreshFrames(liveWidgetStore3.readPlaylist());
                    LiveWidgetStore.updateAllWith((Context) this.captured, fileSet);
                    return unit;
                case 19:
                    ResultKt.throwOnFailure(obj);
                    Context context6 = (Context) this.L$0;
                    Uri fileUri = ((BitmapRequest) this.captured).photo.uri;
                    context6.getClass();
                    fileUri.getClass();
                    ImageDecoder.Source decodeSource = ImageDecoder.createSource(context6.getContentResolver(), fileUri);
                    decodeSource.getClass();
                    // Decodes through ImageDecoder with a SampledHeaderListener. Any decode
                    // failure propagates to the caller.
                    Bitmap bitmap = ImageDecoder.decodeBitmap(decodeSource, new SampledHeaderListener(0));
                    bitmap.getClass();
                    return bitmap;
                case 20:
                    ResultKt.throwOnFailure(obj);
                    File targetFile = (File) this.L$0;
                    Bitmap sourceBitmap = (Bitmap) this.captured;
                    Object saved = null;
                    try {
                        File dir = targetFile.getParentFile();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        // Writes to a .tmp sibling and then renames it over the target, so readers
                        // never see a partly written PNG at the target path.
                        File tempFile = new File(targetFile.getParentFile(), targetFile.getName() + ".tmp");
                        FileOutputStream fos = new FileOutputStream(tempFile);
                        try {
                            if (!sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } catch (Throwable th13) {
                            // Closes the stream, recording any close error with the original
                            // throwable, before rethrowing.
                            CloseableKt.closeFinally(fos, th13);
                            throw th13;
                        }
                        fos.close();
                        // A failed rename throws, and the temp file is left behind.
                        if (!tempFile.renameTo(targetFile)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        File parentDir = targetFile.getParentFile();
                        if (parentDir != null) {
                            File[] files = parentDir.listFiles();
                            if (files != null) {
                                ArrayList pngList = new ArrayList();
                                for (File f : files) {
                                    String name = f.getName();
                                    name.getClass();
                                    if (StringsKt.endsWith(name, ".png", false)) {
                                        pngList.add(f);
                                    }
                                }
                                // Sorts the .png files in the folder with ComparatorSelector(24),
                                // keeps the first ten, and deletes the rest. With ten or fewer
                                // files nothing is deleted.
                                List<File> oldFiles = CollectionsKt.drop(CollectionsKt.sortedWith(pngList, new ComparatorSelector(24)), 10);
                                for (File f2 : oldFiles) {
                                    f2.delete();
                                }
                                // saved stays null when the parent folder is null or cannot be
                                // listed, even though the write itself succeeded.
                                saved = unit;
                            }
                        }
                    } catch (Throwable th14) {
                        Throwable throwableT6 = ExceptionUtils.rethrowable(th14);
                        if (throwableT6 != null) {
                            throw throwableT6;
                        }
                        // Ordinary failures are returned as a Result.Failure instead of thrown.
                        saved = new Result.Failure(th14);
                    }
                    return Results.box(saved);
                case 21:
                    ResultKt.throwOnFailure(obj);
                    // Acts only while the watermark settings panel is the active mode and the
                    // manager has not loaded yet. It shows the panel and schedules a refresh.
                    if (((ProfileMode) ((MutableState) this.captured).getValue()) == ProfileMode.WatermarkSettings) {
                        WatermarkStateManager watermarkStateManager = (WatermarkStateManager) this.L$0;
                        if (!watermarkStateManager.getLoaded()) {
                            watermarkStateManager.setVisible(true);
                            watermarkStateManager.scheduleRefresh();
                        }
                    }
                    return unit;
                case 22:
                    ResultKt.throwOnFailure(obj);
                    SyncWorker syncWorker = (SyncWorker) this.L$0;
                    // Maps the mode to TRUE only for Configurations, so the reset below runs in
                    // every other mode.
                    Boolean boolValue = ((ProfileMode) ((MutableState) this.captured).getValue()) == ProfileMode.Configurations ? Boolean.TRUE : null;
                    syncWorker.getClass();
                    if (!Intrinsics.areEqual(boolValue, Boolean.TRUE)) {
                        SearchState searchState = syncWorker.shares;
                        LinkedHashMap<PanelTrace, PagingSnapshot> recordMap = searchState.cache;
                        MutableIntState counter = searchState.pendingCount;
                        MutableState isFirst = searchState.filterActive;
                        MutableState query = searchState.query;
                        // Resets only when something differs from the default view: a query, typed
                        // text, an active filter, a non-default filter, or pending work.
                        if (searchState.getQuery().length() != 0 || ((String) query.getValue()).length() != 0 || ((Boolean) isFirst.getValue()).booleanValue() || !searchState.isDefaultFilter() || counter.getIntValue() != 0) {
                            // The key for the unfiltered view: true, an empty query, and 0.
                            PanelTrace record = new PanelTrace(true, "", 0);
                            PanelTrace lastKey = searchState.getCurrentKey();
                            if (lastKey != null) {
                                String str4 = (String) lastKey.query;
                                // The current page is cached before clearing only when its key has
                                // an empty query, because filtered pages are evicted below.
                                if (str4 != null && str4.length() == 0) {
                                    searchState.cacheCurrent();
                                }
                            }
                            // The cached default page is read before flushPending and the cache
                            // pruning, so the later steps cannot change which snapshot is
                            // restored.
                            PagingSnapshot destState = recordMap.get(record);
                            searchState.flushPending();
                            searchState.title.setValue("");
                            query.setValue("");
                            isFirst.setValue(Boolean.FALSE);
                            searchState.visible.setValue(true);
                            counter.setIntValue(0);
                            // Evicts every cached page that belongs to a non-empty query, so only
                            // unfiltered pages survive the reset.
                            Iterator<?> it2 = recordMap.keySet().iterator();
                            while (it2.hasNext()) {
                                if (((CharSequence) ((PanelTrace) it2.next()).query).length() > 0) {
                                    it2.remove();
                                }
                            }
                            List destPage = destState != null ? destState.rows : null;
                            // Without a cached page the list becomes empty, the index and
                            // timestamp reset to null and 0, and loaded becomes false.
                            if (destPage == null) {
                                destPage = EmptyList.INSTANCE;
                            }
                            searchState.items.setValue(destPage);
                            searchState.setCurrentIndex(destState != null ? destState.next : null);
                            searchState.lastCheckMillis = destState != null ? destState.timestamp : 0L;
                            searchState.setLoaded(destState == null ? false : true);
                            // The current key points at the default record only when a cached page
                            // was restored. Otherwise it is null.
                            Object nextData = searchState.isLoaded() ? record : null;
                            searchState.currentKey.setValue(nextData);
                            LazyListState plugins = searchState.getFilterSource();
                            // Scrolls back to the first item so the restored list is shown from
                            // its top.
                            plugins.requestScrollToItem(0, 0);
                        }
                    }
                    return unit;
                case 23:
                    ResultKt.throwOnFailure(obj);
                    ((Function1) this.L$0).invoke((PayPlan) this.captured);
                    return unit;
                case 24:
                    ResultKt.throwOnFailure(obj);
                    // Syncs only when the captured flag is exactly FALSE. Both TRUE and null skip
                    // the sync.
                    if (Intrinsics.areEqual((Boolean) this.captured, Boolean.FALSE)) {
                        ((LoginViewModel) this.L$0).syncAccount();
                    }
                    return unit;
                case 25:
                    ResultKt.throwOnFailure(obj);
                    // Sets the state to TRUE when the token is not blank. A blank token leaves the
                    // state as it was.
                    if (!StringsKt.isBlank((String) ((LoginViewModel) this.L$0).token$delegate.getValue())) {
                        ((MutableState) this.captured).setValue(Boolean.TRUE);
                    }
                    return unit;
                case 26:
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext chainedModifier3 = getContext();
                    chainedModifier3.getClass();
                    // Throws CancellationException if the job is already cancelled, so no decode
                    // starts for a caller that has gone away.
                    JobKt.ensureActive(chainedModifier3);
                    return ((AvatarLoader) this.L$0).config.decodeAvatar.invoke((String) this.captured);
                case 27:
                    return invokeSuspend$buildWatermarkIcon(obj);
                case 28:
                    // Read before throwOnFailure so the finally block below can release the items.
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
                        for (PhotoItem photo : list3) {
                            // Runs even when the prefetch throws, so every photo in the list is
                            // released exactly once here.
                            UriLoader.releaseItem(photo);
                        }
                    }
                default:
                    ResultKt.throwOnFailure(obj);
                    Iterable<Integer> list4 = (List) this.L$0;
                    Resources resources = (Resources) this.captured;
                    ArrayList result = new ArrayList();
                    for (Integer num : list4) {
                        int iValue = num.intValue();
                        resources.getClass();
                        // Decodes each drawable id sampled against 560, skipping ids that decode
                        // to null. A repeated id keeps its last bitmap.
                        Bitmap bitmap2 = Animations.decodeSampled(resources, iValue, 560);
                        Pair pair22 = bitmap2 != null ? new Pair(num, bitmap2) : null;
                        if (pair22 != null) {
                            result.add(pair22);
                        }
                    }
                    return MapsKt.toMap(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable escapes as it is. The declared return type lets
        // callers write "throw sneakyThrow(x)", even though the method never returns.
        throw (T) thrown;
    }
}

/*
 * Runs one of several short background tasks, chosen by kind, each acting on a single payload
 * object: loading watermark configs, disconnecting an HTTP connection, starting an HDR feeder
 * thread, filling a lazily cached image, clearing a Compose state, reducing a bitmap to a coarse
 * colour grid, running a sync, or scrolling a share workspace through its items. The coroutine
 * machinery calls create to bind a fresh instance to a continuation, then calls invokeSuspend to
 * do the work, and invoke chains the two. No branch suspends, so every task finishes within one
 * invokeSuspend call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.compose.ui.graphics.ImageBitmap;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Result;

public final class BackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; create keeps it for the copy, except
     * that unknown values become 13.
     */
    public final int kind;
    /**
     * The object the task acts on; create casts it to the type its kind expects, so a wrong
     * payload fails there with ClassCastException.
     */
    public final Object payload;

    /**
     * `kind` is 0..3, 5, 6, 12 or 13 (kinds 4 and 7..11 stand in BackgroundJobRest). Any other value takes the default (ShareWorkspace) branch.
     */
    public BackgroundJob(Object payload, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kinds 0, 2, 3 and 6 return whatever invokeSuspend produced; the others drop it and
        // return Unit, which is what those branches produce anyway.
        switch (kind) {
            case 0:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 12:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object payload = this.payload;
        // Each call makes a new instance over the same payload, so every run gets its own
        // coroutine state.
        switch (kind) {
            case 0:
                return new BackgroundJob((LiveWidgetStore) payload, continuation, 0);
            case 1:
                return new BackgroundJob((HttpURLConnection) payload, continuation, 1);
            case 2:
                return new BackgroundJob((HdrFeeder) payload, continuation, 2);
            case 3:
                return new BackgroundJob((LazyLogger) payload, continuation, 3);
            case 5:
                return new BackgroundJob((MutableState) payload, continuation, 5);
            case 6:
                return new BackgroundJob((Bitmap) payload, continuation, 6);
            case 12:
                return new BackgroundJob((SyncWorker) payload, continuation, 12);
            default:
                // Unlisted kinds land here and are renumbered 13, so both the copy and
                // invokeSuspend take the ShareWorkspace branch.
                return new BackgroundJob((ShareWorkspace) payload, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The catch lets checked throwables, such as InterruptedException from await or the
        // unwrapped setup error in kind 2, leave unchanged through rethrow.
        try {
            switch (this.kind) {
                case 0:
                    // Throws if the coroutine was resumed with a failed Result; every branch
                    // begins this way.
                    ResultKt.throwOnFailure(obj);
                    return WatermarkHelper.VARIANT_TWENTY_SIX.loadUserWatermarkConfigs(((LiveWidgetStore) this.payload).context);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((HttpURLConnection) this.payload).disconnect();
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    HdrFeeder hdrFeeder = (HdrFeeder) this.payload;
                    // A null feeder skips setup and yields null, as a timeout does.
                    if (hdrFeeder != null) {
                        HandlerThread handlerThread = hdrFeeder.thread;
                        // Calling start() on an already started Thread throws
                        // IllegalThreadStateException, so a feeder can go through this branch only
                        // once.
                        handlerThread.start();
                        hdrFeeder.handler = new Handler(handlerThread.getLooper());
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        Handler handler = hdrFeeder.handler;
                        handler.post(new BuilderAdapter(13, countDownLatch, hdrFeeder));
                        // Blocks the calling thread for up to 10 seconds on the latch, which only
                        // the posted task holds; syncRef is read only after the latch opens.
                        if (countDownLatch.await(10, TimeUnit.SECONDS)) {
                            Throwable th = (Throwable) hdrFeeder.syncRef.get();
                            if (th != null) {
                                String message = EaseUtil.concat("HDR feeder setup failed: ", th.getMessage());
                                Throwable unwrapped = ExceptionUtils.unwrap(th);
                                // Uses what ExceptionUtils.unwrap returns; if that is null, it
                                // wraps the original with the message prefix.
                                throw unwrapped == null ? new IllegalStateException(message, th) : unwrapped;
                            }
                            return Unit.INSTANCE;
                        }
                        // On timeout the thread keeps running and the caller gets null instead of
                        // Unit.
                        Logger2.warn("HDR feeder did not start");
                    }
                    return null;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    LazyLogger lazyLogger = (LazyLogger) this.payload;
                    // Runs the stored factory during this call, then caches and returns the
                    // result; a result that is not an ImageBitmap fails the cast before caching.
                    Object run = ((Function0) lazyLogger.getLock()).invoke();
                    lazyLogger.setCached((ImageBitmap) run);
                    return run;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    ((MutableState) this.payload).setValue(null);
                    return Unit.INSTANCE;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    Bitmap bitmap = (Bitmap) this.payload;
                    // A null bitmap throws NullPointerException; a zero width or height skips to
                    // the error log and returns null.
                    bitmap.getClass();
                    if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        // Grid is 96 cells on the longer side, at least 8 on the shorter one
                        int i = 96;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Example: 1920x1080 gives 96 columns and round(96*1080/1920) = 54 rows;
                        // 100x2000 gives 96 rows and max(8, round(4.8)) = 8 columns.
                        int i2 = width >= height ? 96 : Math.max(8, MathKt.roundToInt((bitmap.getWidth() * 96.0f) / bitmap.getHeight()));
                        if (bitmap.getWidth() >= bitmap.getHeight()) {
                            i = Math.max(8, MathKt.roundToInt((96.0f * bitmap.getHeight()) / bitmap.getWidth()));
                        }
                        // Hardware bitmaps cannot be drawn into a software Canvas, so they are
                        // copied to ARGB_8888 first.
                        Bitmap copy = bitmap.getConfig() == Bitmap.Config.HARDWARE ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
                        // Four pixels per cell, e.g. 384x216 for a 96x54 grid, so each cell maps
                        // to exactly one 4x4 block.
                        int i3 = i2 << 2;
                        int i4 = i << 2;
                        Bitmap createBitmap = Bitmap.createBitmap(i3, i4, Bitmap.Config.ARGB_8888);
                        createBitmap.getClass();
                        try {
                            // Paint flag 2 is FILTER_BITMAP_FLAG, so the scale-down is filtered.
                            new Canvas(createBitmap).drawBitmap(copy, (Rect) null, new Rect(0, 0, i3, i4), new Paint(2));
                            int[] iArr = new int[i3 * i * 4];
                            createBitmap.getPixels(iArr, 0, i3, 0, 0, i3, i4);
                            int i5 = i2 * i;
                            float[] fArr = new float[i5];
                            float[] fArr2 = new float[i5];
                            float[] fArr3 = new float[i5];
                            int i6 = 0;
                            for (int i7 = 0; i7 < i; i7++) {
                                int i8 = 0;
                                while (i8 < i2) {
                                    // Average each 4x4 pixel block per channel, normalized to 0..1
                                    float f = 0.0f;
                                    float f2 = 0.0f;
                                    float f3 = 0.0f;
                                    for (int i9 = 0; i9 < 4; i9++) {
                                        for (int i10 = 0; i10 < 4; i10++) {
                                            // Row-major lookup with stride i3 = i2*4, reading
                                            // pixel row i7*4+i9 and column i8*4+i10; alpha is
                                            // ignored below.
                                            int i11 = iArr[(i8 * 4) + (((i7 * 4) + i9) * i2 * 4) + i10];
                                            f += (i11 >> 16) & 255;
                                            f2 += (i11 >> 8) & 255;
                                            f3 += i11 & 255;
                                        }
                                    }
                                    // 4080 is 16 samples times 255, so a white block gives 1.0.
                                    fArr[i6] = f / 4080.0f;
                                    fArr2[i6] = f2 / 4080.0f;
                                    fArr3[i6] = f3 / 4080.0f;
                                    i8++;
                                    // Cells fill each array row by row, so cell (row, col) is at
                                    // row*i2 + col.
                                    i6++;
                                }
                            }
                            return GlUtil.encodeChannels(i2, i, fArr, fArr2, fArr3);
                        } finally {
                            // Only bitmaps made here are recycled, whether the loop succeeds or
                            // throws; the caller's bitmap is left alone.
                            createBitmap.recycle();
                            if (copy != bitmap) {
                                copy.recycle();
                            }
                        }
                    }
                    Logger2.error("Failed requirement.");
                    return null;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    ((SyncWorker) this.payload).sync();
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(obj);
                    ShareWorkspace scrollState = (ShareWorkspace) this.payload;
                    // Nothing happens once done, or while the environment retains its import
                    // sources.
                    if (!scrollState.done && !((WorkspaceShareEnvironment) scrollState.state.getValue()).retainingImportSources) {
                        // toList copies the indices first, so the loop walks a fixed snapshot in
                        // index order, with one scrollToItem call per index.
                        Iterator it7 = CollectionsKt.toList(scrollState.layout.indices).iterator();
                        while (it7.hasNext()) {
                            scrollState.scrollToItem(((Number) it7.next()).intValue());
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T gets past the checked-exception rule; the method never returns,
        // and its RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

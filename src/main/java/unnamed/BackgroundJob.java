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

/**
 * One coroutine body for several unrelated jobs: `kind` picks the branch in t, and `payload` is
 * the object that branch works on. `kind` and `payload` must match the cast used in q and t.
 */
public final class BackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object payload;

    /**
     * `kind` must be 0..13. Any value outside 0..12 takes the default (ScrollState) branch.
     */
    public BackgroundJob(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through q and runs it. Branches that return unit throw
        // away the result of t.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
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
            case 4:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 7:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 10:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 11:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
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
        switch (kind) {
            case 0:
                return new BackgroundJob((LiveWidgetStore) payload, continuation, 0);
            case 1:
                return new BackgroundJob((HttpURLConnection) payload, continuation, 1);
            case 2:
                return new BackgroundJob((HdrFeeder) payload, continuation, 2);
            case 3:
                return new BackgroundJob((LazyLogger) payload, continuation, 3);
            case 4:
                return new BackgroundJob((SelectedPhotosViewModel) payload, continuation, 4);
            case 5:
                return new BackgroundJob((MutableState) payload, continuation, 5);
            case 6:
                return new BackgroundJob((Bitmap) payload, continuation, 6);
            case 7:
                return new BackgroundJob((WatermarkStateManager) payload, continuation, 7);
            case 8:
                return new BackgroundJob((LayoutSpec) payload, continuation, 8);
            case 9:
                return new BackgroundJob((TextClassifierHelper) payload, continuation, 9);
            case 10:
                return new BackgroundJob((LogoDetail) payload, continuation, 10);
            case 11:
                return new BackgroundJob((Controller) payload, continuation, 11);
            case 12:
                return new BackgroundJob((SyncWorker) payload, continuation, 12);
            default:
                return new BackgroundJob((ScrollState) payload, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Every branch calls rk4.e0 on the resume value before doing its own work.
            switch (this.kind) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    return WatermarkHelper.VARIANT_TWENTY_SIX.loadUserWatermarkConfigs(((LiveWidgetStore) this.payload).context);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((HttpURLConnection) this.payload).disconnect();
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    // A null feeder skips setup and returns null.
                    HdrFeeder hdrFeeder = (HdrFeeder) this.payload;
                    if (hdrFeeder != null) {
                        HandlerThread handlerThread = hdrFeeder.handlerThread;
                        // The handler needs the thread's looper, so the thread must be started
                        // first.
                        handlerThread.start();
                        hdrFeeder.handler = new Handler(handlerThread.getLooper());
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        Handler handler = hdrFeeder.handler;
                        // Setup runs on the feeder thread. The latch is released from there once
                        // setup finishes.
                        handler.post(new BuilderAdapter(13, countDownLatch, hdrFeeder));
                        // Waits at most 10 seconds. On timeout it logs a warning and returns null
                        // instead of failing.
                        if (countDownLatch.await(10, TimeUnit.SECONDS)) {
                            Throwable th = (Throwable) hdrFeeder.setupError.get();
                            // A recorded setup error is thrown. The unwrapped cause is used when
                            // there is one; otherwise the error is wrapped in
                            // IllegalStateException with the message.
                            if (th != null) {
                                String message = EaseUtil.concat("HDR feeder setup failed: ", th.getMessage());
                                Throwable unwrapped = ExceptionUtils.unwrap(th);
                                throw unwrapped == null ? new IllegalStateException(message, th) : unwrapped;
                            }
                            return Unit.INSTANCE;
                        }
                        Logger2.warn("HDR feeder did not start");
                    }
                    return null;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    LazyLogger lazyLogger = (LazyLogger) this.payload;
                    Object run = ((Function0) lazyLogger.lock).invoke();
                    // The result is cached on the logger as well as returned.
                    lazyLogger.cached = (ImageBitmap) run;
                    return run;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    SelectedPhotosViewModel selectedPhotosViewModel = (SelectedPhotosViewModel) this.payload;
                    Job jobNode = selectedPhotosViewModel.uploadJob;
                    // Cancels any earlier upload job so that only one runs at a time.
                    if (jobNode != null) {
                        jobNode.cancel(null);
                    }
                    (selectedPhotosViewModel.uploadJob = BuildersKt.launch(selectedPhotosViewModel.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new WatermarkTask(selectedPhotosViewModel, null, 23))).start();
                    return Unit.INSTANCE;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    ((MutableState) this.payload).setValue(null);
                    return Unit.INSTANCE;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    Bitmap bitmap = (Bitmap) this.payload;
                    bitmap.getClass();
                    // A zero-sized bitmap logs an error and returns null.
                    if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        // Grid is 96 cells on the longer side, at least 8 on the shorter one
                        int i = 96;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // For 1920x1080 the grid is 96 columns by 96*1080/1920 = 54 rows. For
                        // 1080x1920 it is 54 columns by 96 rows.
                        int i2 = width >= height ? 96 : Math.max(8, MathKt.roundToInt((bitmap.getWidth() * 96.0f) / bitmap.getHeight()));
                        if (bitmap.getWidth() >= bitmap.getHeight()) {
                            i = Math.max(8, MathKt.roundToInt((96.0f * bitmap.getHeight()) / bitmap.getWidth()));
                        }
                        // Pixels cannot be read from a HARDWARE bitmap, so a software ARGB_8888
                        // copy is read instead.
                        Bitmap copy = bitmap.getConfig() == Bitmap.Config.HARDWARE ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
                        // Each grid cell is 4x4 pixels, so 96x54 cells scale to 384x216 pixels.
                        int i3 = i2 << 2;
                        int i4 = i << 2;
                        Bitmap createBitmap = Bitmap.createBitmap(i3, i4, Bitmap.Config.ARGB_8888);
                        createBitmap.getClass();
                        try {
                            new Canvas(createBitmap).drawBitmap(copy, (Rect) null, new Rect(0, 0, i3, i4), new Paint(2));
                            // i3*i*4 equals i3*i4, one int for each scaled pixel.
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
                                            // The row stride is i2*4 (= i3) pixels. The row is
                                            // i7*4+i9 and the column is i8*4+i10.
                                            int i11 = iArr[(i8 * 4) + (((i7 * 4) + i9) * i2 * 4) + i10];
                                            f += (i11 >> 16) & 255;
                                            f2 += (i11 >> 8) & 255;
                                            f3 += i11 & 255;
                                        }
                                    }
                                    // 4080 is 16 pixels times 255, so a full channel maps to 1.0.
                                    fArr[i6] = f / 4080.0f;
                                    fArr2[i6] = f2 / 4080.0f;
                                    fArr3[i6] = f3 / 4080.0f;
                                    i8++;
                                    i6++;
                                }
                            }
                            return GlUtil.encodeChannels(i2, i, fArr, fArr2, fArr3);
                        } finally {
                            createBitmap.recycle();
                            if (copy != bitmap) {
                                copy.recycle();
                            }
                        }
                    }
                    Logger2.error("Failed requirement.");
                    return null;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    WatermarkStateManager watermarkStateManager = (WatermarkStateManager) this.payload;
                    CoroutineScope dispatcher = watermarkStateManager.scope;
                    if (!watermarkStateManager.closed && !watermarkStateManager.loaded) {
                        watermarkStateManager.loaded = true;
                        BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBody(watermarkStateManager, null, 4));
                        BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbnailTask(watermarkStateManager, null));
                    }
                    return Unit.INSTANCE;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    LayoutSpec layoutSpec = (LayoutSpec) this.payload;
                    layoutSpec.getClass();
                    BitmapPathLayout bitmapPathLayout = new BitmapPathLayout(layoutSpec);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = ((List) bitmapPathLayout.points).iterator();
                    while (it2.hasNext()) {
                        ShareAndMotionUtils.addSampledPoint(arrayList2, (Pair) it2.next());
                    }
                    ArrayList arrayList3 = (ArrayList) bitmapPathLayout.segments;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj2 : arrayList3) {
                        if (((GeoPolyline) obj2).closed) {
                            arrayList4.add(obj2);
                        }
                    }
                    // Sample extra points along closed segments while the 32-point budget allows
                    for (GeoPolyline geoPolyline : (List<GeoPolyline>) CollectionsKt.sortedWith(arrayList4, new ComparatorSelector(14))) {
                        // One sample for every 100 distance units, at least 1. A length of 250
                        // gives 3, which adds interior points at 1/3 and 2/3.
                        long ceil = (long) Math.ceil(geoPolyline.totalDistance / 100.0d);
                        if (ceil < 1) {
                            ceil = 1;
                        }
                        // A segment is sampled only if all of its ceil-1 extra points fit under 32
                        // in total. Otherwise it is skipped as a whole.
                        if (ceil <= 32 - arrayList2.size() + 1) {
                            int i11 = (int) ceil;
                            for (int i12 = 1; i12 < i11; i12++) {
                                ShareAndMotionUtils.addSampledPoint(arrayList2, geoPolyline.pointAtDistance(geoPolyline.totalDistance * i12 / ceil));
                            }
                        }
                    }
                    // Keep only the cameras lying within distance 65 of some path point
                    BitmapPathLayout bitmapPathLayout2 = new BitmapPathLayout(layoutSpec);
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        FootprintCamera footprintCamera = (FootprintCamera) it3.next();
                        List list = (List) bitmapPathLayout2.points;
                        // An empty point list keeps no cameras. The 65 limit uses
                        // ExceptionUtils.distance between the camera and a point.
                        if (list == null || !list.isEmpty()) {
                            Iterator it4 = list.iterator();
                            while (it4.hasNext()) {
                                Pair pair = (Pair) it4.next();
                                if (ExceptionUtils.distance(footprintCamera.latitude, footprintCamera.longitude, ((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue()) < 65.0d) {
                                    arrayList5.add(footprintCamera);
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(arrayList5);
                    double d3 = layoutSpec.camera.zoom;
                    // How far the zoom is below 16, never negative.
                    double d4 = 16.0d - d3;
                    if (d4 < 0.0d) {
                        d4 = 0.0d;
                    }
                    int ceil3 = (int) Math.ceil(d4 / 2.0d);
                    int size = 32 - arrayList5.size();
                    int size2 = arrayList5.size();
                    // The number of levels is capped by ceil(d4/2) and by the budget left per kept
                    // camera. At zoom 10 with 4 kept cameras: d4=6, ceil3=3, 28/4=7, so min=3 and
                    // the added zooms are 14, 12 and 10.
                    int min = Math.min(ceil3, size / (size2 < 1 ? 1 : size2));
                    // Add copies of the kept cameras at intermediate zoom levels up to 16
                    if (d4 > 0.5d && min > 0 && 1 <= min) {
                        int i24 = 1;
                        while (true) {
                            Iterator it5 = arrayList5.iterator();
                            while (it5.hasNext()) {
                                FootprintCamera footprintCamera2 = (FootprintCamera) it5.next();
                                arrayList6.add(FootprintCamera.withZoom(footprintCamera2, 16.0d - ((i24 * d4) / min)));
                            }
                            if (i24 == min) {
                                break;
                            }
                            i24++;
                        }
                    }
                    Iterator it6 = arrayList2.iterator();
                    while (it6.hasNext()) {
                        FootprintCamera footprintCamera3 = (FootprintCamera) it6.next();
                        // Remaining sampled cameras fill the list only up to 32, skipping ones
                        // already present.
                        if (!arrayList6.contains(footprintCamera3) && arrayList6.size() < 32) {
                            arrayList6.add(footprintCamera3);
                        }
                    }
                    return CollectionsKt.take(arrayList6, 32);
                case 9:
                    ResultKt.throwOnFailure(obj);
                    TextClassifierHelper textClassifierHelper = (TextClassifierHelper) this.payload;
                    Context context = textClassifierHelper.context;
                    TextType textType = textClassifierHelper.settings;
                    TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                    int ordinal = textType.ordinal();
                    // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal
                    // reports noBranchMatched and returns null.
                    String str = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                    if (str == null) {
                        Diagnostics.noBranchMatched();
                        return null;
                    }
                    TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
                    // The session is stored on the helper as well as returned.
                    textClassifierHelper.classifier = createTextClassificationSession;
                    return createTextClassificationSession;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    LogoDetail logoDetail = (LogoDetail) this.payload;
                    Object obj3 = null;
                    // A failed bitmap load yields null rather than an error. The exception is only
                    // rethrown when ExceptionUtils.unwrap returns a cause.
                    if (logoDetail.bitmapSource != null) {
                        Object failure;
                        try {
                            failure = WatermarkHelper.loadWatermarkBitmap(logoDetail);
                        } catch (Throwable th2) {
                            Throwable unwrap = ExceptionUtils.unwrap(th2);
                            if (unwrap != null) {
                                throw unwrap;
                            }
                            failure = new Result.Failure(th2);
                        }
                        boolean z3 = failure instanceof Result.Failure;
                        Object obj4 = failure;
                        if (z3) {
                            obj4 = null;
                        }
                        obj3 = (Bitmap) obj4;
                    }
                    Object obj5 = null;
                    // The GIF follows the same rule as the bitmap. Either part of the result may
                    // be null.
                    if (logoDetail.iconPath != null) {
                        try {
                            obj5 = GifDecoder.decode(GifDecoder.resolve(logoDetail.iconPath));
                        } catch (Throwable th3) {
                            Throwable unwrap2 = ExceptionUtils.unwrap(th3);
                            if (unwrap2 != null) {
                                throw unwrap2;
                            }
                            obj5 = new Result.Failure(th3);
                        }
                        if (obj5 instanceof Result.Failure) {
                            obj5 = null;
                        }
                    }
                    return new DecodedBitmap((Bitmap) obj3, (WatermarkGifInfo) obj5);
                case 11:
                    ResultKt.throwOnFailure(obj);
                    Controller controller = (Controller) this.payload;
                    controller.checkState();
                    // The `started` flag makes startup run at most once per controller.
                    if (controller.canStart() && !controller.started) {
                        controller.started = true;
                        controller.setLoading(false);
                        controller.prepare();
                        controller.onStart();
                        controller.checkState();
                        controller.config.getClass();
                        CoroutineScope dispatcher2 = controller.dispatcher;
                        BuildersKt.launch(dispatcher2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerTask(controller, dispatcher2, null, 11));
                    }
                    return Unit.INSTANCE;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    ((SyncWorker) this.payload).sync();
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(obj);
                    ScrollState scrollState = (ScrollState) this.payload;
                    // Skipped once done, or while import sources are being retained.
                    if (!scrollState.done && !((WorkspaceShareEnvironment) scrollState.state.getValue()).retainingImportSources) {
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
        throw (T) thrown;
    }
}

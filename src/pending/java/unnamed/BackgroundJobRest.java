/*
 * Carries the remaining tasks of the same kind-dispatched SuspendLambda as BackgroundJob:
 * restarting an upload job, starting watermark loading once, choosing up to 32 map cameras along a
 * footprint path, opening a text classification session, decoding a logo's bitmap and GIF, and
 * starting a controller once. create binds a fresh copy to a continuation, invoke chains create
 * and invokeSuspend, and invokeSuspend runs the branch for kind without suspending. Unlike
 * BackgroundJob, an unlisted kind throws IllegalStateException in each of these three methods
 * instead of falling into a default task.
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

// BackgroundJobRest: kinds of BackgroundJob that nothing in the build constructs, kept out (kinds 0-3, 5, 6, 12 and 13 are in BackgroundJob):
// 9 (Compose foundation's text classifier session: TextClassifierHelper, a library copy), 7 (WatermarkStateManager's first load with
// ThumbnailTask as a suspend lambda over it, not in the tree), 8 (footprint cameras over BitmapPathLayout, LayoutSpec.camera, GeoPolyline
// .pointAtDistance), 4 (SelectedPhotosViewModel over a WatermarkTask shape no file holds), 10 (LogoDetail.bitmapSource/iconPath,
// WatermarkGifInfo), 11 (Controller's start over BannerTask and members no file holds).
public final class BackgroundJobRest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not checked by the constructor; a bad value only fails once invoke, create or invokeSuspend
     * runs.
     */
    public final int kind;
    /**
     * Cast per kind in create, so a payload of the wrong type fails before any work.
     */
    public final Object payload;

    /**
     * `kind` is 4 or 7..11.
     */
    public BackgroundJobRest(Object payload, Continuation continuation, int kind) {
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
        // Kinds 8, 9 and 10 return the computed value; 4, 7 and 11 drop it and return Unit.
        switch (kind) {
            case 4:
                ((BackgroundJobRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((BackgroundJobRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((BackgroundJobRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                return ((BackgroundJobRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 10:
                return ((BackgroundJobRest) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 11:
                ((BackgroundJobRest) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 4:
                return new BackgroundJobRest((SelectedPhotosViewModel) payload, continuation, 4);
            case 7:
                return new BackgroundJobRest((WatermarkStateManager) payload, continuation, 7);
            case 8:
                return new BackgroundJobRest((LayoutSpec) payload, continuation, 8);
            case 9:
                return new BackgroundJobRest((TextClassifierHelper) payload, continuation, 9);
            case 10:
                return new BackgroundJobRest((LogoDetail) payload, continuation, 10);
            case 11:
                return new BackgroundJobRest((Controller) payload, continuation, 11);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 4:
                    // Throws if resumed with a failed Result; each branch starts this way.
                    ResultKt.throwOnFailure(obj);
                    SelectedPhotosViewModel selectedPhotosViewModel = (SelectedPhotosViewModel) this.payload;
                    Job jobNode = selectedPhotosViewModel.uploadJob;
                    if (jobNode != null) {
                        // The earlier upload is cancelled before a replacement is launched. The
                        // new job is LAZY, so it cannot begin before it is stored in uploadJob,
                        // and start() runs only after that assignment.
                        jobNode.cancel(null);
                    }
                    (selectedPhotosViewModel.uploadJob = BuildersKt.launch(selectedPhotosViewModel.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new WatermarkTask(selectedPhotosViewModel, null, 23))).start();
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    WatermarkStateManager watermarkStateManager = (WatermarkStateManager) this.payload;
                    CoroutineScope dispatcher = watermarkStateManager.scope;
                    if (!watermarkStateManager.closed && !watermarkStateManager.loaded) {
                        // loaded is set before launching, so any later run, or one after closing,
                        // launches nothing; the two coroutines then run concurrently in the
                        // manager's scope.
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
                    // The layout's points are the first candidates, in order; whatever
                    // addSampledPoint adds is read back below as FootprintCamera.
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
                        // One sample slot per started 100 units of length. Example: totalDistance
                        // 350 gives ceil 4 and new points at 87.5, 175 and 262.5; a length under
                        // 100 gives 1 and adds none.
                        long ceil = (long) Math.ceil(geoPolyline.totalDistance / 100.0d);
                        if (ceil < 1) {
                            ceil = 1;
                        }
                        // Same as ceil - 1 <= 32 - size: a polyline is sampled only if all its
                        // points fit, so with 30 candidates ceil 3 passes and ceil 4 is skipped,
                        // yet later polylines are still tried.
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
                        // The points of a fresh layout built from the same spec are the reference
                        // set; an empty point list keeps no camera.
                        List list = (List) bitmapPathLayout2.points;
                        if (list == null || !list.isEmpty()) {
                            Iterator it4 = list.iterator();
                            while (it4.hasNext()) {
                                Pair pair = (Pair) it4.next();
                                // The break stops at the first point within range, so a candidate
                                // is added no more than once for each time it appears in the
                                // sampled list.
                                if (ExceptionUtils.distance(footprintCamera.latitude, footprintCamera.longitude, ((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue()) < 65.0d) {
                                    arrayList5.add(footprintCamera);
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(arrayList5);
                    double d3 = layoutSpec.camera.zoom;
                    double d4 = 16.0d - d3;
                    if (d4 < 0.0d) {
                        d4 = 0.0d;
                    }
                    int ceil3 = (int) Math.ceil(d4 / 2.0d);
                    int size = 32 - arrayList5.size();
                    int size2 = arrayList5.size();
                    // Levels to add: half of 16 minus zoom (never below 0), rounded up, capped by
                    // how many full copies of the kept set fit in the rest of the 32 budget.
                    // Example: zoom 10 with 5 kept cameras gives d4 6, ceil3 3 and 27 / 5 = 5, so
                    // min is 3.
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
                        // Fills the remaining room with the other candidates, skipping any equal
                        // to an entry already present.
                        if (!arrayList6.contains(footprintCamera3) && arrayList6.size() < 32) {
                            arrayList6.add(footprintCamera3);
                        }
                    }
                    // take trims the case where the kept cameras alone exceed 32.
                    return CollectionsKt.take(arrayList6, 32);
                case 9:
                    ResultKt.throwOnFailure(obj);
                    TextClassifierHelper textClassifierHelper = (TextClassifierHelper) this.payload;
                    Context context = textClassifierHelper.context;
                    TextType textType = textClassifierHelper.settings;
                    TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                    int ordinal = textType.ordinal();
                    // Ordinals 0 and 1 give the platform's WIDGET_TYPE_EDITTEXT and
                    // WIDGET_TYPE_TEXTVIEW strings; any other ordinal is reported through
                    // Diagnostics and yields null, with no session created.
                    String str = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                    if (str == null) {
                        Diagnostics.noBranchMatched();
                        return null;
                    }
                    TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
                    // Stored on the helper as well as returned, replacing any classifier the
                    // helper held.
                    textClassifierHelper.classifier = createTextClassificationSession;
                    return createTextClassificationSession;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    LogoDetail logoDetail = (LogoDetail) this.payload;
                    Object obj3 = null;
                    // Bitmap and GIF load independently, so either may be null in the result while
                    // the other succeeds.
                    if (logoDetail.bitmapSource != null) {
                        Object failure;
                        try {
                            failure = WatermarkHelper.loadWatermarkBitmap(logoDetail);
                        } catch (Throwable th2) {
                            // A throwable is swallowed only when ExceptionUtils.unwrap returns
                            // null for it; it becomes a Result.Failure, which the check below
                            // turns into a null bitmap, and anything unwrap returns is thrown.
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
                    if (logoDetail.iconPath != null) {
                        try {
                            obj5 = GifDecoder.decode(GifDecoder.resolve(logoDetail.iconPath));
                        } catch (Throwable th3) {
                            Throwable unwrap2 = ExceptionUtils.unwrap(th3);
                            if (unwrap2 != null) {
                                throw unwrap2;
                            }
                            // Same rule as for the bitmap: a swallowed failure is replaced by null
                            // below.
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
                    // checkState runs before the start test and again after onStart.
                    controller.checkState();
                    if (controller.canStart() && !controller.started) {
                        // started is set first, so any repeat run does none of the start-up work
                        // again.
                        controller.started = true;
                        controller.setLoading(false);
                        controller.prepare();
                        controller.onStart();
                        controller.checkState();
                        // Throws NullPointerException for a null config before the banner
                        // coroutine is launched.
                        controller.config.getClass();
                        CoroutineScope dispatcher2 = controller.dispatcher;
                        // The banner task is launched in the controller's dispatcher scope, which
                        // is also handed to it.
                        BuildersKt.launch(dispatcher2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerTask(controller, dispatcher2, null, 11));
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to T gets checked throwables, such as those thrown after unwrap in kind 10, past
        // the compiler unchanged; the call never returns normally.
        throw (T) thrown;
    }
}

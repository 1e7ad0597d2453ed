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
     * `kind` must be 0, 1, 3, 5, 12 or 13 (the others wait in BackgroundJobRest). Any other value takes the default (ShareWorkspace) branch.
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
            case 3:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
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
            case 3:
                return new BackgroundJob((LazyLogger) payload, continuation, 3);
            case 5:
                return new BackgroundJob((MutableState) payload, continuation, 5);
            case 12:
                return new BackgroundJob((SyncWorker) payload, continuation, 12);
            default:
                return new BackgroundJob((ShareWorkspace) payload, continuation, 13);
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
                case 3:
                    ResultKt.throwOnFailure(obj);
                    LazyLogger lazyLogger = (LazyLogger) this.payload;
                    Object run = ((Function0) lazyLogger.getLock()).invoke();
                    // The result is cached on the logger as well as returned.
                    lazyLogger.setCached((ImageBitmap) run);
                    return run;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    ((MutableState) this.payload).setValue(null);
                    return Unit.INSTANCE;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    ((SyncWorker) this.payload).sync();
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(obj);
                    ShareWorkspace scrollState = (ShareWorkspace) this.payload;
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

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

/**
 * One coroutine body type that serves 30 unrelated tasks (all but case 24 stand in
 * WatermarkIconWorkerRest, as nothing the start reaches constructs them). $switch_field selects the task, and
 * captured and L$0 hold its two inputs. The meaning of both fields depends on the case, so
 * create() must pass them back in the same slots the constructor used.
 */
public final class WatermarkIconWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $switch_field;
    public final Object captured;

    public WatermarkIconWorker(int i, Continuation completion, Object obj, Object obj2, boolean z) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
        this.L$0 = obj2;
    }

    public WatermarkIconWorker(Object obj, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
    }

    public WatermarkIconWorker(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.L$0 = obj;
        this.captured = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i = this.$switch_field;
        Object obj2 = this.captured;
        switch (i) {
            case 24:
                return new WatermarkIconWorker(24, completion, (Boolean) obj2, (LoginViewModel) this.L$0, false);
            default:
                throw new IllegalStateException("kind " + this.$switch_field);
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
            case 24:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException("kind " + this.$switch_field);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.$switch_field;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 24:
                    ResultKt.throwOnFailure(obj);
                    if (Intrinsics.areEqual((Boolean) this.captured, Boolean.FALSE)) {
                        ((LoginViewModel) this.L$0).syncAccount();
                    }
                    return unit;
                default:
                    throw new IllegalStateException("kind " + this.$switch_field);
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

package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ExceptionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

// Case 0 of ExportTaskCoroutine, kept out of the build: nothing constructs it, and the two pointer-input tasks it launches are not in the tree (DelayedActionTask 0, and WatermarkTask 12 as a suspend lambda over a PointerInputScope, where the tree's WatermarkTask is the editor's save); cases 2 and 3 are back in ExportTaskCoroutine.
/**
 * One suspend task class whose taskType selects which export step runs; the arg fields hold
 * different types per type.
 */
public final class ExportTaskCoroutineRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public Object input;

    public ExportTaskCoroutineRest(Object input, Object arg1, Object arg2, Object arg3, Continuation producerNode, int taskType) {
        super(2, producerNode);
        this.taskType = taskType;
        this.input = input;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public ExportTaskCoroutineRest(Object arg1, Object arg2, Object arg3, Continuation producerNode, int taskType) {
        super(2, producerNode);
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value, Object node) {
        int i = this.taskType;
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) value;
        Continuation producerNode = (Continuation) node;
        switch (i) {
            case 0:
                ((ExportTaskCoroutineRest) create(taskScope, producerNode)).invokeSuspend(unit);
                return unit;
        }
        throw new IllegalStateException("Unknown taskType " + i);
    }

    @Override
    public final Continuation create(Object value, Continuation producerNode) {
        // Types 0 and 2 receive the scope as input; the rest keep the input they were built with.
        switch (this.taskType) {
            case 0:
                ExportTaskCoroutineRest exportTaskCoroutine = new ExportTaskCoroutineRest((PointerInputScope) this.arg1, (ContentState) this.arg2, (MediaItem) this.arg3, producerNode, 0);
                exportTaskCoroutine.input = value;
                return exportTaskCoroutine;
        }
        throw new IllegalStateException("Unknown taskType " + this.taskType);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.taskType;
            CoroutineContext chainedModifier = this.getContext();
            Object outcome = null;
            switch (i) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope taskScope = (CoroutineScope) this.input;
                    PointerInputScope sharedSource = (PointerInputScope) this.arg1;
                    // Both children start undispatched, so each runs up to its first suspension
                    // before launch returns.
                    BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DelayedActionTask(sharedSource, (ContentState) this.arg2, null, 0));
                    BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new WatermarkTask(sharedSource, (MediaItem) this.arg3, null, 12));
                    return Unit.INSTANCE;
                }
            }
            throw new IllegalStateException("Unknown taskType " + i);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

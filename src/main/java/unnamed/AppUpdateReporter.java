/*
 * Two-argument Kotlin function reference that dispatches on kind, which is fixed by the
 * constructor that built it. Kind 0 wraps a progress callback: each call takes an
 * AppUpdateProgress and a Continuation and runs a WatermarkIconWorker block for them on the IO
 * dispatcher through withContext. Kind 1 wraps a SnapshotStateMap and records a media item's
 * motion in it via FlagUtils.rememberMotion. The callback field holds the Function1 or the map,
 * and invoke casts it back according to kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
public final class AppUpdateReporter extends FunctionReferenceImpl implements Function2 {
    public final Object callback;
    public final int kind;

    public AppUpdateReporter(Function1 onProgress) {
        // Arity 2, owner class, name and JVM signature describe the referenced function to
        // Kotlin's reference machinery; kind 0 selects the progress branch of invoke.
        super(
            2,
            UpdateDownloader.class,
            "report",
            "invokeSuspend$report(Lkotlin/jvm/functions/Function1;Lcom/veltabex/mask/config/AppUpdateProgress;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        );
        kind = 0;
        callback = onProgress;
    }

    public AppUpdateReporter(SnapshotStateMap motionMap) {
        super(
            2,
            MediaPickerState.class,
            "rememberMotion",
            "LocalMediaPicker$rememberMotion(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/veltabex/mask/editor/PickerMedia;Lcom/veltabex/mask/editor/PickerMotion;)V",
            0
        );
        kind = 1;
        callback = motionMap;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = kind;
        Object unit = Unit.INSTANCE;
        Object onProgress = callback;
        switch (id) {
            case 0: {
                AppUpdateProgress p = (AppUpdateProgress) p1;
                Continuation g = (Continuation) p2;
                Function1 onProgress2 = (Function1) onProgress;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // withContext either finishes, and its result is dropped in favour of Unit, or
                // returns COROUTINE_SUSPENDED; that marker must be passed straight up so the
                // caller suspends too.
                Object result = BuildersKt.withContext(
                    Dispatchers.getIO(),
                    new WatermarkIconWorker(onProgress2, p, null, 6),
                    g
                );
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            default: {
                final PickerMedia p = (PickerMedia) p1;
                final PickerMotion motion = (PickerMotion) p2;
                // getClass throws NullPointerException for a null media item or motion before the
                // map is touched.
                p.getClass();
                motion.getClass();
                final SnapshotStateMap motionMap = (SnapshotStateMap) onProgress;
                FlagUtils.rememberMotion(motionMap, p, motion);
                break;
            }
        }
        return unit;
    }
}

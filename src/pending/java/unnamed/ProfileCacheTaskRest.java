package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;

// Variants of ProfileCacheTask that nothing in the tree constructs (code from other versions); kept out of the build.
/**
 * One suspend lambda class for seven profile cache jobs; variant picks the job and create must
 * keep the same variant for the copy.
 */
public final class ProfileCacheTaskRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    public final /* synthetic */ String profileId;

    /**
     * Fixed to variant 4, clearing profile state and counts.
     */
    public ProfileCacheTaskRest(String str, Context context, Continuation producerNode) {
        super(2, producerNode);
        this.variant = 4;
        this.profileId = str;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation producerNode = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call builds a fresh copy through create so repeated invocations share no
                // coroutine state.
                return ((ProfileCacheTaskRest) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 1:
                return ((ProfileCacheTaskRest) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 2:
                return ((ProfileCacheTaskRest) create(coroutineScope, producerNode)).invokeSuspend(unit);
            default:
                ((ProfileCacheTaskRest) create(coroutineScope, producerNode)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation producerNode) {
        String str = this.profileId;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                return new ProfileCacheTaskRest(context, str, producerNode, 0);
            case 1:
                return new ProfileCacheTaskRest(context, str, producerNode, 1);
            case 2:
                return new ProfileCacheTaskRest(context, str, producerNode, 2);
            default:
                return new ProfileCacheTaskRest(context, str, producerNode, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File coverFile = null;
        Object fallback = null;
        Unit unit = Unit.INSTANCE;
        String str = this.profileId;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return WatermarkHelper.INSTANCE.load(context, str);
            case 1:
                ResultKt.throwOnFailure(obj);
                return WatermarkHelper.INSTANCE.load(context, str);
            default:
                ResultKt.throwOnFailure(obj);
                return WatermarkHelper.INSTANCE.load(context, str);
        }
    }

    /**
     * Used for every variant except 4.
     */
    public /* synthetic */ ProfileCacheTaskRest(Context context, String str, Continuation producerNode, int i) {
        super(2, producerNode);
        this.variant = i;
        this.context = context;
        this.profileId = str;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

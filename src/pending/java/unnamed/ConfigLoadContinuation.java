package unnamed;

import android.content.Context;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Continuation state for MotionPhotoUtils.postAccountRequest; the fields hold locals kept across
 * suspension.
 */
public final class ConfigLoadContinuation extends ContinuationImpl {
    public Context context;

    public Ref.ObjectRef store;

    public JSONObject json;

    public Object result;

    public int label;

    public ConfigLoadContinuation(Continuation producerNode) {
        super(producerNode);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells postAccountRequest this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = MotionPhotoUtils.postAccountRequest(null, null, null, null, this);
        // Non-suspended results are boxed in Result2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Results.box(outcome);
    }
}

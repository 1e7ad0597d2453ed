/*
 * Continuation passed to AudioMuxer.render; resuming it calls render again with this object.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FileProcessingContinuation extends ContinuationImpl {
    public Context context;
    public File file;
    public Function1 transform;
    public FrameTable settings;
    public MapTaskCoroutine callback;
    public float scaleX;
    public float scaleY;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public Object rawResult;

    public Object input;

    public int mode;

    public int quality;

    public int suspendState;

    public FileProcessingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume value, then ORs the sign bit into suspendState, for example 2 becomes
        // 0x80000002, leaving the low bits intact before render is called again.
        this.rawResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return AudioMuxer.render(null, null, null, 0.0f, 0.0f, 0, null, null, null, this);
    }
}

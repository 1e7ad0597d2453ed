/*
 * Holds the suspended state of a VideoMetadataKt.processBitmap call: the fields keep its bitmap,
 * source, key and scope across a suspension. invokeSuspend saves the resumed result, sets the top
 * bit of label to mark the call as a resumption rather than a fresh call, then re-enters
 * processBitmap with this frame.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class BitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Ref.ObjectRef source;
    public Serializable key;
    public Object scope;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VideoMetadataKt.processBitmap(null, null, null, this);
    }

    public BitmapContinuation(Continuation continuation) {
        super(continuation);
    }
}

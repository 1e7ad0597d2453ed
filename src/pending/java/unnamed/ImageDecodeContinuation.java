/*
 * Continuation state for LiveWidgetStore.decodeImage, with fields for a name, files, a bitmap and
 * a scale. Resuming stores the result, sets the state's sign bit and calls decodeImage again,
 * passing this object.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageDecodeContinuation extends ContinuationImpl {
    public String name;
    public File source;
    public Bitmap bitmap;
    public Object result;
    public int state;
    public float scale;
    public File tempFile;
    public File destination;
    public final LiveWidgetStore owner;

    public ImageDecodeContinuation(LiveWidgetStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit of state and leaves its lower bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.decodeImage(null, this);
    }
}

/*
 * Continuation for BoxParser.process: invokeSuspend keeps the resumed value in input, sets the
 * sign bit of labelState without touching its lower bits, and calls process again with three null
 * arguments and itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatermarkContinuation extends ContinuationImpl {
    public Context context;
    public Object input;
    public int labelState;
    public PhotoOptions store;
    public LayoutCallback settings;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelState |= Integer.MIN_VALUE;
        return BoxParser.process(null, null, null, this);
    }

    public WatermarkContinuation(Continuation producerNode) {
        super(producerNode);
    }

    public int width;
    public int height;
    public Bitmap bitmap;
    public FrameConfig target;
}

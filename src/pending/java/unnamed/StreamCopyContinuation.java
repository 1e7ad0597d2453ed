/*
 * Keeps the suspended state of ByteMatcher.copy between resumptions: fields for its streams,
 * buffer, position and byte counts, plus the label in state and the last result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class StreamCopyContinuation extends ContinuationImpl {
    public InputStream inputStream;
    public OutputStream outputStream;
    public Ref.LongRef source;
    public Function2 channel;
    public Object result;

    public Long position;
    public Long contentLength;

    public int state;
    public byte[] buffer;
    public long remaining;
    public long bytesCopied;
    public int count;

    public StreamCopyContinuation(Continuation interceptor) {
        super(interceptor);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before re-entering copy. copy gets only this object, with
        // null and zero for every other argument, so all of its progress must come from these
        // fields.
        this.state |= Integer.MIN_VALUE;
        return ByteMatcher.copy(null, null, 0L, 0, 0L, null, null, this);
    }
}

package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Ref;

public final class StreamCopyContinuation extends h90 {
    public InputStream inputStream;
    public OutputStream outputStream;
    public Ref.LongRef source;
    public SuspendFunction2 channel;
    public Object result;

    public Long position;
    public Long contentLength;

    public int state;
    public byte[] buffer;
    public long remaining;
    public long bytesCopied;
    public int count;

    public StreamCopyContinuation(ProducerNode interceptor) {
        super(interceptor);
    }

    /**
     * Sets the top bit of state to mark a resume, then re-enters the copy routine with this object
     * holding the saved locals.
     */
    @Override
    public final Object t(Object result) throws IOException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ByteMatcher.copy(null, null, 0L, 0, 0L, null, null, this);
    }
}

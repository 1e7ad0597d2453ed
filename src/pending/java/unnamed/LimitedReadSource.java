/*
 * Response body source that reads until the underlying stream ends, then marks itself exhausted
 * and completes the body; it calls completeBody at most once.
 */
package unnamed;

import okhttp3.internal.http1.Http1ExchangeCodec;
import okio.Buffer;

public final class LimitedReadSource extends AbstractReadSource {

    public boolean exhausted;

    public LimitedReadSource(Http1ExchangeCodec codec) {
        super(codec);
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // Closing before the end of the stream still completes the body, and repeated closes do
        // nothing.
        if (!this.exhausted) {
            completeBody();
        }
        closed = true;
    }

    @Override
    public final long read(long j, Buffer sink) {
        if (!this.closed) {
            if (this.exhausted) {
                return -1L;
            }
            // The requested count j is not used; each call reads at most 8192 bytes.
            long read = super.read(8192L, sink);
            if (read == -1L) {
                this.exhausted = true;
                completeBody();
                return -1L;
            }
            return read;
        }
        // Reading after close reports through Logger2.illegalState and returns 0 if that call
        // returns.
        Logger2.illegalState("closed");
        return 0L;
    }
}

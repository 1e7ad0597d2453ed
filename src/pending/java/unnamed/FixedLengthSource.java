/*
 * Reads an HTTP/1 response body of known length through SourceBase, counting down bytesRemaining
 * and calling finish once it reaches 0. If the stream ends early, the connection is marked not
 * reusable and a ProtocolException is thrown. Closing with bytes still left tries to discard them
 * within 100 milliseconds, and if that fails the connection is likewise kept from reuse.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import okio.Buffer;

public final class FixedLengthSource extends SourceBase {
    public final Http1Codec codec;
    public long bytesRemaining;

    public FixedLengthSource(Http1Codec http1Codec, long j) {
        super(http1Codec);
        this.codec = http1Codec;
        this.bytesRemaining = j;
        // A zero-length body finishes at once, so read returns -1 without touching the stream.
        if (j == 0) {
            finish();
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (this.bytesRemaining != 0) {
                byte[] emptyBytes = StreamUtils.EMPTY_BYTES;
                TimeUnit.MILLISECONDS.getClass();
                boolean discarded = false;
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    discarded = StreamUtils.discard(this, 100);
                } catch (IOException unused) {
                }
                if (!discarded) {
                    this.codec.connection.preventReuse();
                    finish();
                }
            }
            this.closed = true;
        }
    }

    @Override
    public final long read(long j, Buffer buffer) {
        try {
            if (this.closed) {
                Logger2.raise("closed");
                return 0L;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1;
            }
            // Each read asks for no more than the bytes that remain, capped at 8192. Example: with
            // 10000 bytes left, the first call asks for 8192 and the next for at most 1808.
            long read = super.read(Math.min(remaining, 8192L), buffer);
            if (read == -1) {
                this.codec.connection.preventReuse();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finish();
                throw protocolException;
            }
            long left = this.bytesRemaining - read;
            this.bytesRemaining = left;
            if (left == 0) {
                finish();
            }
            return read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked ones included, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

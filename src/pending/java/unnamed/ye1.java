/*
 * HTTP/2 stream source that hands received bytes from buffer d to the caller. read holds the
 * stream's monitor while checking state, so it can take up to byteCount bytes from d. When
 * consumed but unacknowledged bytes reach half the initial window, it calls stream.b.n and records
 * them as acknowledged in stream.d. It also credits connection flow control with every byte read.
 * With d empty it waits on the monitor unless b is set or an error exists, and it returns -1 or
 * throws only after d is drained. close sets e, empties d, wakes waiting readers, credits the
 * discarded bytes and cancels the stream if necessary.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2Stream;
import okio.Buffer;
import okio.Source;
import okio.Timeout;
import java.io.InterruptedIOException;

public final class ye1 implements Source {
    public boolean e;
    public final Http2Stream f;
    public final long a;
    public boolean b;
    public final Buffer c;
    public final Buffer d;

    public ye1(Http2Stream f, long a, boolean b) {
        this.f = f;
        this.a = a;
        this.b = b;
        this.c = new Buffer();
        this.d = new Buffer();
    }

    @Override
    public final Timeout timeout() {
        return this.f.getReadTimeout$okhttp();
    }

    @Override
    public final void close() {
        Http2Stream stream = this.f;
        long bytesDiscarded;
        synchronized (stream) {
            // Set under the stream monitor so a reader woken by notifyAll sees it and throws
            // "stream closed".
            this.e = true;
            Buffer readBuffer = this.d;
            bytesDiscarded = readBuffer.size();
            readBuffer.clear();
            stream.notifyAll();
        }
        // Discarded bytes are credited back to the connection, so closing unread data does not
        // shrink the shared window.
        if (bytesDiscarded > 0L) {
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            this.f.getConnection().updateConnectionFlowControl$okhttp(bytesDiscarded);
        }
        this.f.cancelStreamIfNecessary$okhttp();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            while (true) {
                Http2Stream stream = this.f;
                IOException error;
                boolean waitNeeded;
                long bytesRead;
                synchronized (stream) {
                    // The read timeout covers each locked attempt, including the wait, and is
                    // exited on both the normal and the throwing path.
                    stream.getReadTimeout$okhttp().enter();
                    try {
                        int state;
                        synchronized (stream) {
                            state = stream.m;
                        }
                        error = null;
                        // A nonzero stream state becomes an error only while b is false; the
                        // stream's own exception is preferred, otherwise d94 is built from the
                        // state.
                        if (state != 0 && !this.b) {
                            error = stream.getErrorException$okhttp();
                            if (error == null) {
                                int currentState;
                                synchronized (stream) {
                                    currentState = stream.m;
                                }
                                if (currentState == 0) {
                                    throw null;
                                }
                                error = new d94(currentState);
                            }
                        }
                        // Checked after the state, so a closed source throws even when d still
                        // holds data.
                        if (this.e) {
                            throw new IOException("stream closed");
                        }
                        Buffer readBuffer = this.d;
                        long size = readBuffer.size();
                        waitNeeded = false;
                        if (size > 0L) {
                            bytesRead = readBuffer.read(sink, Math.min(byteCount, size));
                            // stream.c counts all bytes read and stream.d the amount already
                            // acknowledged. Example: with an initial window of 65535 the threshold
                            // is 32767, so 40000 pending bytes trigger an update and set d to c.
                            long toAcknowledge = (stream.c += bytesRead) - stream.d;
                            // Acknowledge once half of the window has been consumed.
                            if (error == null && toAcknowledge >= stream.getConnection().getOkHttpSettings().getInitialWindowSize() / 2) {
                                stream.b.n(toAcknowledge, stream.a);
                                stream.d = stream.c;
                            }
                        } else {
                            if (!this.b && error == null) {
                                try {
                                    // wait releases the monitor until notifyAll arrives, and
                                    // waitNeeded makes the outer loop retry from the start.
                                    stream.wait();
                                    waitNeeded = true;
                                } catch (InterruptedException e) {
                                    // Restores the interrupt flag before turning the interruption
                                    // into an InterruptedIOException.
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                            // -1 is used both after a wait and at end of data; waitNeeded tells
                            // the two cases apart.
                            bytesRead = -1L;
                        }
                    } catch (Throwable t) {
                        stream.getReadTimeout$okhttp().exitAndThrowIfTimedOut();
                        throw t;
                    }
                    stream.getReadTimeout$okhttp().exitAndThrowIfTimedOut();
                }
                if (waitNeeded) {
                    continue;
                }
                if (bytesRead != -1L) {
                    // Connection-level credit is given outside the lock, once per successful read.
                    this.f.getConnection().updateConnectionFlowControl$okhttp(bytesRead);
                    return bytesRead;
                }
                // The error is raised only when d is empty, so buffered bytes are delivered before
                // the failure.
                if (error != null) {
                    throw error;
                }
                return -1L;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

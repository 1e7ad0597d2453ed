package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Reads the incoming bytes of stream f. The state of f is guarded by its monitor, and waiting
 * readers are woken through notifyAll.
 */
public final class ye1 implements b64 {
    public boolean e;
    public final af1 f;
    public final long a;
    public boolean b;
    public final wt c;
    public final wt d;

    public ye1(af1 f, long a, boolean b) {
        this.f = f;
        this.a = a;
        this.b = b;
        this.c = new wt();
        this.d = new wt();
    }

    @Override
    public final gh4 a() {
        return this.f.k;
    }

    /**
     * Unread buffered bytes are dropped under the lock and then reported to f.b outside it.
     * Waiting readers are woken so they can see e and fail.
     */
    @Override
    public final void close() {
        af1 stream = this.f;
        long bytesDiscarded;
        synchronized (stream) {
            this.e = true;
            wt readBuffer = this.d;
            bytesDiscarded = readBuffer.b;
            readBuffer.b();
            stream.notifyAll();
        }
        if (bytesDiscarded > 0L) {
            byte[] emptyBytes = go4.a;
            this.f.b.i(bytesDiscarded);
        }
        this.f.a();
    }

    @Override
    public final long d(long byteCount, wt sink) {
        try {
            while (true) {
                af1 stream = this.f;
                IOException error;
                boolean waitNeeded;
                long bytesRead;
                synchronized (stream) {
                    stream.k.h();
                    try {
                        int state;
                        synchronized (stream) {
                            state = stream.m;
                        }
                        error = null;
                        if (state != 0 && !this.b) {
                            error = stream.n;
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
                        if (this.e) {
                            throw new IOException("stream closed");
                        }
                        wt readBuffer = this.d;
                        long size = readBuffer.b;
                        waitNeeded = false;
                        if (size > 0L) {
                            bytesRead = readBuffer.d(Math.min(8192L, size), sink);
                            // c counts the bytes consumed and d the bytes already acknowledged.
                            // For example, with a 65536 window, 32768 unacknowledged bytes trigger
                            // an acknowledgement.
                            long toAcknowledge = (stream.c += bytesRead) - stream.d;
                            // Acknowledge once half of the window has been consumed.
                            if (error == null && toAcknowledge >= stream.b.p.a() / 2) {
                                stream.b.n(toAcknowledge, stream.a);
                                stream.d = stream.c;
                            }
                        } else {
                            // Blocks only while the stream is still open and has no error. After a
                            // wakeup the loop runs again.
                            if (!this.b && error == null) {
                                try {
                                    stream.wait();
                                    waitNeeded = true;
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                            bytesRead = -1L;
                        }
                    } catch (Throwable t) {
                        // Paired with h() above, so the timeout is exited on every path.
                        stream.k.k();
                        throw t;
                    }
                    stream.k.k();
                }
                if (waitNeeded) {
                    continue;
                }
                if (bytesRead != -1L) {
                    return bytesRead;
                }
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

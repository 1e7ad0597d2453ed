/*
 * Runnable that executes one OkHttp RealCall on the current thread and hands the outcome to the
 * Callback, naming the thread after the redacted request URL meanwhile. On every path the
 * dispatcher is told the call finished and the thread's old name is restored.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.platform.Platform;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ExceptionsKt;

public final class dn3 implements Runnable {
    public final Callback a;
    public final RealCall c;
    public volatile AtomicInteger b;

    public dn3(RealCall c, Callback a) {
        this.c = c;
        this.a = a;
        this.b = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        try {
            RealCall call = this.c;
            String threadName = "OkHttp ".concat(call.getOriginalRequest().url().redact());
            Thread threadCurrentThread = Thread.currentThread();
            String name = threadCurrentThread.getName();
            threadCurrentThread.setName(threadName);
            try {
                call.timeout().enter();
                // set once the response has been handed to the callback
                boolean signalledCallback = false;
                try {
                    Response response = call.getResponseWithInterceptorChain$okhttp();
                    // Set before onResponse, so an IOException thrown by the callback itself is
                    // logged instead of also going to onFailure.
                    signalledCallback = true;
                    this.a.onResponse(call, response);
                } catch (IOException e) {
                    if (signalledCallback) {
                        Platform.Companion.get().log("Callback failure for ".concat(gn3.a(call)), 4, e);
                    } else {
                        this.a.onFailure(call, e);
                    }
                } catch (Throwable th) {
                    // Other failures cancel the call and, if the callback was not yet reached,
                    // report an IOException carrying the original as suppressed before rethrowing.
                    call.cancel();
                    if (!signalledCallback) {
                        IOException iOException = new IOException("canceled due to " + th);
                        ExceptionsKt.addSuppressed(iOException, th);
                        this.a.onFailure(call, iOException);
                    }
                    throw th;
                } finally {
                    // Runs on success and on failure, so the dispatcher always learns this call
                    // ended.
                    call.getClient().dispatcher().finished$okhttp(this);
                }
            } finally {
                threadCurrentThread.setName(name);
            }
        } catch (Throwable th2) {
            // rethrowUnchecked throws the original Throwable unchanged; the generic cast is
            // erased, letting checked exceptions leave run without a declaration.
            throw rethrowUnchecked(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Timeout watchdog for an HTTP/2 stream. When the timeout fires, it closes the stream with code 9
 * and, unless a ping is already unanswered, schedules a ping on the connection's writer queue with
 * a pong deadline one second ahead. checkTimeout turns an elapsed timeout into
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;
import okio.AsyncTimeout;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class PingTask extends AsyncTimeout {

    public final Http2Stream connection;

    public PingTask(Http2Stream connection) {
        this.connection = connection;
    }

    @Override
    public final void timedOut() {
        this.connection.closeLater(9);
        Http2Connection pingState = this.connection.session;

        // Reads and updates the ping counters under the connection lock, so timeouts that fire
        // together cannot both send a ping while one is still unanswered.
        synchronized (pingState) {
            long received = pingState.pongsReceived;
            long sent = pingState.pingsSent;
            // An earlier ping is still unanswered.
            if (received < sent) {
                return;
            }
            pingState.pingsSent = sent + 1L;
            // 1000000000 ns is one second from now.
            pingState.pongDeadlineNs = System.nanoTime() + 1000000000L;
        }
        TaskQueue handler = pingState.writerQueue;
        String message = EaseUtil.appendStrings(new StringBuilder(), pingState.name, " ping");
        // The ping runs on the writer queue, outside the lock and with no delay, under the
        // connection name followed by " ping".
        handler.schedule(new PingRunnable(message, pingState, 0), 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        // Per AsyncTimeout, exit() reports whether the timeout elapsed since the matching enter().
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}

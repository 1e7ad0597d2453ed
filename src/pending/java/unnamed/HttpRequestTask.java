/*
 * Runnable that performs one HTTP request through a given Android Network, passes the response
 * text to NetworkBridge.onResponse, then runs the completion callback. The connection, the
 * optional request body and the response reader are opened in order inside one try. Any failure is
 * logged and, while the bridge's host is still available, recorded as an error instead of being
 * propagated. Streams and the connection are closed after either outcome, and the callback runs
 * after success and after a handled failure alike.
 */
package unnamed;

import android.net.Network;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequestTask implements Runnable {
    public final NetworkBridge bridge;
    public final Network network;
    public final String url;
    public final String method;
    public final HashMap headers;
    public final String body;
    public final CompletionCallback callback;

    public HttpRequestTask(NetworkBridge bridge, Network network, String url, String method, HashMap headers, String body, CompletionCallback callback) {
        this.bridge = bridge;
        this.network = network;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final void run() {
        NetworkBridge bridge = this.bridge;
        HashMap headers = this.headers;
        String method = this.method;
        HttpsURLConnection connection;
        BufferedReader bufferedReader;
        OutputStream outputStream;
        StringBuilder b = new StringBuilder();

        connection = null;
        bufferedReader = null;
        outputStream = null;

        try {
            // The cast requires an HTTPS connection, so a plain http URL causes a
            // ClassCastException that the catch below handles like any other failure.
            connection = (HttpsURLConnection) this.network.openConnection(new URL(this.url));
            connection.setRequestMethod(method.toUpperCase());
            // Five-second limits apply both to connecting and to each read.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            for (String headerName : (Set<String>) headers.keySet()) {
                connection.setRequestProperty(headerName, (String) headers.get(headerName));
            }
            // The method is compared upper-cased, so "post" also sends the body as UTF-8 bytes;
            // other methods send no body.
            if (TextUtils.equals("POST", method.toUpperCase())) {
                outputStream = connection.getOutputStream();
                outputStream.write(this.body.getBytes(StandardCharsets.UTF_8));
                outputStream.flush();
            }
            bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while (true) {
                String text = bufferedReader.readLine();
                if (text == null) {
                    break;
                }
                b.append(text);
                // Every line, including the last, gets a trailing newline: a response "a\r\nb"
                // becomes "a\nb\n".
                b.append("\n");
            }
            NetworkBridge.onResponse(bridge, b.toString());
        } catch (Throwable th) {
            try {
                WatermarkRenderer.logStackTrace(th);
                // The failure is only recorded when the host reference still yields a BridgeHost.
                BridgeHost holder = (BridgeHost) bridge.hostRef.get();
                if (holder != null) {
                    MotionPhotoUtils.recordError(holder, "biz", "AlipayChinaMobileBridge", "sendNetworkAsyncError");
                }
            } catch (Throwable th2) {
                // Reached only if the error reporting itself throws: resources are released here
                // and that second error is rethrown, which skips the callback.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        WatermarkRenderer.logStackTrace(e);
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e2) {
                        WatermarkRenderer.logStackTrace(e2);
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
                throw th2;
            }
        }
        // Closing order is output stream, then reader, then disconnect; close failures are logged
        // and do not stop the steps after them.
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e5) {
                WatermarkRenderer.logStackTrace(e5);
            }
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e6) {
                WatermarkRenderer.logStackTrace(e6);
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
        this.callback.run();
    }
}

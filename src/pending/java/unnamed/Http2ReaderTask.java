/*
 * A no-argument task whose mode selects one of three jobs. Mode 0 runs an OkHttp HTTP/2
 * frame-reading loop for a connection. Mode 1 sets a mutable state to a media item's source text.
 * Any other mode passes a media item to a callback. first and second hold different types in each
 * mode, so the objects given to the constructor must match the mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class Http2ReaderTask implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * This mode-0 constructor stores the reader in first and the connection in second, which is
     * the reverse of its parameter order.
     */
    public Http2ReaderTask(Http2Connection connection, Http2Reader reader) {
        this.mode = 0;
        this.second = connection;
        this.first = reader;
    }

    @Override
    public final Object invoke() {
        int type = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                Http2Connection connection = (Http2Connection) this.second;
                Http2Reader reader = (Http2Reader) this.first;
                try {
                    // The first frame must be the settings preface. If nextFrame(true, ...)
                    // returns false, it is treated as missing.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading frames until nextFrame returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException, including the missing-preface one thrown above, is caught
                    // here: the reader is closed and the task returns Unit instead of rethrowing.
                    connection.b(2, 2, e);
                    Http2Util.closeQuietly(reader);
                    return unit;
                } catch (Throwable th) {
                    // Any other throwable also closes the reader, but it is rethrown after the
                    // connection call.
                    connection.b(3, 3, null);
                    Http2Util.closeQuietly(reader);
                    throw th;
                }
                // Reached when the frames end normally; the reader is still closed before
                // returning.
                connection.b(1, 9, null);
                Http2Util.closeQuietly(reader);
                return unit;
            }
            case 1:
                ((MutableState) this.second).setValue(((MediaItem) this.first).source.toString());
                return unit;
            default:
                ((Function1) this.first).invoke((MediaItem) this.second);
                return unit;
        }
    }

    public Http2ReaderTask(int type, Object object1, Object object2) {
        this.mode = type;
        this.first = object1;
        this.second = object2;
    }
}

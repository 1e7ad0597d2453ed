/*
 * Closeable source that exposes its timeout and reads byte counts into a Buffer.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;

public interface BufferedSource extends Closeable {
    Timeout timeout();
    long read(long byteCount, Buffer sink);
}

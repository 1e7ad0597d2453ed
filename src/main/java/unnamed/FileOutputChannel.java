/*
 * Presents a FileOutputStream as a WritableByteChannel, forwarding writes and open checks to the
 * stream's FileChannel and adding seekTo to move the write position.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class FileOutputChannel implements WritableByteChannel {
    public final FileOutputStream stream;
    public final FileChannel channel;

    public FileOutputChannel(FileOutputStream stream) {
        this.stream = stream;
        // The stream and its channel share one file position, so seekTo also moves where later
        // writes land.
        channel = stream.getChannel();
    }

    public final void seekTo(long position) throws IOException {
        channel.position(position);
    }

    @Override
    public final void close() {
        try {
            // Closing the stream also closes the channel taken from it, so isOpen returns false
            // afterwards.
            stream.close();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public final int write(ByteBuffer buffer) throws IOException {
        return channel.write(buffer);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}

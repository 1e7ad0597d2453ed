/*
 * Reads the whole content of a Uri into memory through a data source from the pipeline's factory,
 * then decodes the bytes into a Bitmap using the pipeline's decode options and maximum size. The
 * source is closed in finally, even when opening, reading or decoding fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class BitmapFromUriLoader implements Callable {
    public final ImagePipeline pipeline;
    public final Uri uri;

    public BitmapFromUriLoader(ImagePipeline pipeline, Uri uri) {
        this.pipeline = pipeline;
        this.uri = uri;
    }

    @Override
    public final Object call() throws IOException {
        Uri uri = this.uri;
        ImagePipeline pipeline = this.pipeline;
        mc0 dataSource = pipeline.sourceFactory.create();
        BitmapFactory.Options options = pipeline.options;
        int maxTextureSize = pipeline.maxSize;
        Bitmap result;

        try {
            RequestSpec spec = new RequestSpec(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, 0);
            // The factory's result must be a StreamReader, or the cast throws ClassCastException
            // before open is called.
            StreamReader reader = (StreamReader) dataSource;
            reader.open(spec);

            // read the whole stream, doubling the buffer whenever it is full
            byte[] buffer = new byte[1024];
            int total = 0;
            int bytesRead = 0;
            while (bytesRead != -1) {
                // The buffer doubles only when it is full, so the length passed to read is never
                // zero. E.g. 1500 bytes grow it from 1024 to 2048 once, and the loop ends when
                // read returns -1.
                if (total == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                bytesRead = reader.read(buffer, total, buffer.length - total);
                if (bytesRead != -1) {
                    total += bytesRead;
                }
            }

            // Trims the buffer to the bytes actually read, so decodeBitmap sees no unused trailing
            // space. An empty stream yields a zero-length array.
            byte[] data = Arrays.copyOf(buffer, total);
            result = BaseHolder.decodeBitmap(data, data.length, options, maxTextureSize);
        } finally {
            ((StreamReader) dataSource).close();
        }
        return result;
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

/** Turns WatermarkRenderer2's rendered image into a bitmap of the given size, in place of the colour conversion (ImageReaderListener 2). */
public interface FrameDecoder {
    Bitmap decode(Image image, int width, int height);
}

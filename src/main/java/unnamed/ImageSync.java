package unnamed;

import android.hardware.SyncFence;
import android.media.Image;
import java.io.IOException;
import java.time.Duration;

// ImageSync: waits until the GPU has finished writing an ImageReader image (its fence), for LiveFrameDecoder.
public final class ImageSync {
    public static void awaitFence(Image image, String timeoutMessage) {
        SyncFence fence;
        try {
            fence = image.getFence();
        } catch (IOException e) {
            throw new IllegalStateException(timeoutMessage, e);
        }
        try {
            if (fence.isValid() && !fence.await(Duration.ofSeconds(10L))) {
                throw new IllegalStateException(timeoutMessage);
            }
        } finally {
            fence.close();
        }
    }
}

/*
 * Static one-call helpers, each passing its argument to a single Android picture-in-picture,
 * media-metrics or text-layout method.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.metrics.MediaItemInfo;
import android.text.StaticLayout;
import android.util.Size;

public abstract class MediaCompat {
    public static void b(PictureInPictureUiState pipUiState) {
        pipUiState.isTransitioningToPip();
    }

    public static void d(MediaItemInfo.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void e(MediaItemInfo.Builder builder, Size videoSize) {
        builder.setVideoSize(videoSize);
    }

    public static void f(MediaItemInfo.Builder builder, String mimeType) {
        builder.addSampleMimeType(mimeType);
    }

    public static void g(StaticLayout.Builder builder) {
        // Passing false means line width isn't measured from glyph bounds.
        builder.setUseBoundsForWidth(false);
    }
}

// Bitmap helpers of the video frame orientation check (MediaHelper.resolveRotation): rotation by a quarter-turn angle and the mean pixel difference of two same-size thumbnails;
// VideoPanel: a panel whose content draws over a backdrop layer (LambdaDispatch 2: a photo's watermarked card).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class VideoUiHelpers {
    private VideoUiHelpers() {
    }

    public static final Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate((float) degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static final float meanPixelDifference(Bitmap first, Bitmap second) {
        int width = Math.min(first.getWidth(), second.getWidth());
        int height = Math.min(first.getHeight(), second.getHeight());
        if (width <= 0 || height <= 0) {
            return 1.0f;
        }
        int[] a = new int[width * height];
        int[] b = new int[width * height];
        first.getPixels(a, 0, width, 0, 0, width, height);
        second.getPixels(b, 0, width, 0, 0, width, height);
        long total = 0L;
        for (int i = 0; i < a.length; i++) {
            int p = a[i];
            int q = b[i];
            total += Math.abs((p >> 16 & 0xff) - (q >> 16 & 0xff)) + Math.abs((p >> 8 & 0xff) - (q >> 8 & 0xff)) + Math.abs((p & 0xff) - (q & 0xff));
        }
        return (float) total / (a.length * 3.0f * 255.0f);
    }

    public static final void VideoPanel(boolean light, boolean playing, boolean focused, boolean hovered, Modifier shape, Object tag, boolean clipped, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1279342575);
        if (composer.shouldExecute(true, changed & 1)) {
            ComposeUtils2.videoPanel(shape == null ? Modifier.Companion : shape, clipped, content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper2(light, playing, focused, hovered, shape, tag, clipped, content, changed, defaults));
        }
    }
}

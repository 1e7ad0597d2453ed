package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;

/** The composable that WatermarkRenderer2 renders offscreen (SwitchLambda2 26): a frame's bitmap at a progress between two times. */
public interface WatermarkPreview {
    void render(Bitmap bitmap, float progress, Long start, Long end, Composer composer, int changed);
}

package unnamed;

import android.graphics.Bitmap;
import java.io.File;

/** The profile cover as ProfileCacheTask 5 loads it: the image (null when none) and its detail file (a Live cover's motion; null when absent or empty). */
public final class CachedLogoResult {
    public final Bitmap bitmap;
    public final File file;

    public CachedLogoResult(Bitmap bitmap, File file) {
        this.bitmap = bitmap;
        this.file = file;
    }
}

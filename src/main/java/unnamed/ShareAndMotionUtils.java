// ShareAndMotionUtils: helpers of shared media; getMediaSourceType names where a content URI's media comes from (the system photo picker or MediaStore), null for others; refreshIcon, the 刷新 icon of my shares (ComposableLambda3 0), in the accent colour.
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShareAndMotionUtils {
    public static final String getMediaSourceType(Uri uri) {
        if (!"media".equals(uri.getAuthority())) {
            return null;
        }
        return uri.getPathSegments().contains("picker") ? "picker" : "media";
    }

    public static final void refreshIcon(boolean refreshing, long tint, Composer composer, int changed) {
        AppControls.icon((ImageVector) AppIcons.refreshIcon.getValue(), tint, 16.0F, null, composer, 0, 8);
    }
}

// ShareAndMotionUtils: helpers of shared media; getMediaSourceType names where a content URI's media comes from (the system photo picker or MediaStore), null for others.
package unnamed;

import android.net.Uri;

public final class ShareAndMotionUtils {
    public static final String getMediaSourceType(Uri uri) {
        if (!"media".equals(uri.getAuthority())) {
            return null;
        }
        return uri.getPathSegments().contains("picker") ? "picker" : "media";
    }
}

// The account avatar as the server keeps it (base64 PNG in the profile's "avatar"), decoded for display.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class AvatarCodec {
    private AvatarCodec() {
    }

    public static final Bitmap decode(String avatar) {
        if (avatar == null || avatar.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] png = Base64.decode(avatar, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

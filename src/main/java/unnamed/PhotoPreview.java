// An image shown full-screen over the account page (AccountSheets.showPreview).
package unnamed;

import android.graphics.Bitmap;

public final class PhotoPreview {
    public final Bitmap bitmap;

    public PhotoPreview(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

// PickerHandler: what a picked Uri is handed to with the request it answers (DispatchFunction8's default).
package unnamed;

import android.net.Uri;

public interface PickerHandler {
    void onPicked(PickRequest request, Uri uri);
}

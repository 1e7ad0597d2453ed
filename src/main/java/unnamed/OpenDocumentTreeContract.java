/*
 * Activity result contract for picking several documents by MIME type. Below API level 33, it adds
 * an initial-URI extra so the picker opens in the DCIM/Camera folder of primary external storage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.activity.result.contract.ActivityResultContracts;

public final class OpenDocumentTreeContract extends ActivityResultContracts.OpenMultipleDocuments {
    @Override
    public final Intent createIntent(Context context, String[] strArr) {
        // Null-checks the MIME type array before building the parent's intent.
        strArr.getClass();
        Intent createIntentWithInitialUri = super.createIntent(context, strArr);
        Uri uri = null;
        // On API 33 and above uri stays null, so the intent goes out unchanged.
        if (Build.VERSION.SDK_INT < 33) {
            uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:DCIM/Camera");
        }
        if (uri != null) {
            createIntentWithInitialUri.putExtra("android.provider.extra.INITIAL_URI", uri);
        }
        return createIntentWithInitialUri;
    }

    /** The variant number is not used by this contract. */
    public OpenDocumentTreeContract(int i) {
        super();
    }
}

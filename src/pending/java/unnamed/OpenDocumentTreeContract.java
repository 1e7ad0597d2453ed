package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

public final class OpenDocumentTreeContract extends DelayConfig {
    @Override
    public final Intent createIntentWithInitialUri(Context context, String[] strArr) {
        strArr.getClass();
        Intent createIntentWithInitialUri = super.createIntentWithInitialUri(context, strArr);
        Uri uri = null;
        // The camera folder is used as the start location only below API 33; on newer versions the
        // picker's default is kept.
        if (Build.VERSION.SDK_INT < 33) {
            uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:DCIM/Camera");
        }
        if (uri != null) {
            createIntentWithInitialUri.putExtra("android.provider.extra.INITIAL_URI", uri);
        }
        return createIntentWithInitialUri;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        return createIntentWithInitialUri(context, (String[]) obj);
    }

    public OpenDocumentTreeContract(int i) {
        super(i);
    }
}

// ImportRequest: the Uri a picker import was asked for (ImportState.importRequest).
package unnamed;

import android.net.Uri;

public final class ImportRequest {
    public final Uri uri;

    public ImportRequest(Uri uri) {
        this.uri = uri;
    }
}

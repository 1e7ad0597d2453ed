// ImportRequest: the Uri a picker import was asked for (ImportState.importRequest); this version's requests carry no open options.
package unnamed;

import android.net.Uri;

public final class ImportRequest {
    public final Uri uri;
    public final Object options = null;

    public ImportRequest(Uri uri) {
        this.uri = uri;
    }
}

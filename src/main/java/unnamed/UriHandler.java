// UriHandler: what opens a picked Uri for an import (DispatchFunction8 22), with a mime type and the request's options.
package unnamed;

import android.net.Uri;

public interface UriHandler {
    void open(Uri uri, String mimeType, Object options);
}

// ExportPreview: the saved item a glass page previews after a single-item export (FilePickerState.resultPreview).
package unnamed

import android.graphics.Bitmap
import android.net.Uri

class ExportPreview(val uri: Uri, val thumbnail: Bitmap?, val isLive: Boolean, val isPhoto: Boolean)

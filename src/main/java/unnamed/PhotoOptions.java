package unnamed;

import android.net.Uri;
import androidx.compose.ui.Alignment;

/** A merged photo's options: its title, source, the span of the playback it shows (start and end offsets) and its alignment. */
public final class PhotoOptions {
    public final String title;
    public final Uri sourceUri;
    public final long startOffset;
    public final long endOffset;
    public final Alignment alignment;

    public PhotoOptions(String title, Uri sourceUri, long startOffset, long endOffset, Alignment alignment) {
        this.title = title;
        this.sourceUri = sourceUri;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.alignment = alignment;
    }
}

package unnamed;

import android.net.Uri;

/** A picked photo or video for a creative glass template. */
public final class GlassStylePicked implements PickResult {
    public final Uri uri;
    public final GlassStyle style;

    public GlassStylePicked(Uri uri, GlassStyle style) {
        uri.getClass();
        style.getClass();
        this.uri = uri;
        this.style = style;
    }
}

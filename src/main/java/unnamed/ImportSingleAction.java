package unnamed;

import android.net.Uri;

/** A photo shared to one glass style's alias (Dispatcher7 case 6): the style's page opens with it. */
public final class ImportSingleAction implements ConsentKey {
    public final GlassStyle style;
    public final Uri uri;

    public ImportSingleAction(GlassStyle style, Uri uri) {
        this.style = style;
        this.uri = uri;
    }
}

package unnamed;

import android.net.Uri;

/** A preview pipeline's input (RenderContinuation variant 2): the media it reads. */
public final class InputValue {
    public final Uri uri;

    public InputValue(Uri uri) {
        this.uri = uri;
    }
}

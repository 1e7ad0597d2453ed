/*
 * Value object for a saved editor output. It holds a URI and a preview bitmap, neither of which
 * may be null, plus live and video flags and an optional second URI. Equality and hashing cover
 * all five fields, and videoUri is treated as nullable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SavedEditorResult {
    public final Uri uri;
    public final Bitmap preview;
    public final boolean live;
    public final boolean video;
    public final Uri videoUri;

    public SavedEditorResult(Uri uri, Bitmap preview, boolean live, boolean video, Uri videoUri) {
        // getClass throws NullPointerException for a null uri or preview. videoUri is allowed to
        // be null.
        uri.getClass();
        preview.getClass();
        this.uri = uri;
        this.preview = preview;
        this.live = live;
        this.video = video;
        this.videoUri = videoUri;
    }

    /**
     * Convenience form that leaves videoUri null.
     */
    public SavedEditorResult(Uri uri, Bitmap preview, boolean live, boolean video) {
        this(uri, preview, live, video, null);
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. The URIs and
     * the bitmap go through the null-safe Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedEditorResult)) {
            return false;
        }

        SavedEditorResult savedEditorResult = (SavedEditorResult) obj;

        if (!Intrinsics.areEqual(this.uri, savedEditorResult.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, savedEditorResult.preview)) {
            return false;
        }
        if (this.live != savedEditorResult.live) {
            return false;
        }
        if (this.video != savedEditorResult.video) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUri, savedEditorResult.videoUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from (uri*31 + preview)*31, and HashCombiner then folds in live and video. A null
        // videoUri adds nothing, so the result is h unchanged.
        int h = HashCombiner.combine(
            HashCombiner.combine(
                ((this.preview.hashCode() + (this.uri.hashCode() * 31)) * 31),
                31,
                this.live
            ),
            31,
            this.video
        );

        Uri uri = this.videoUri;

        if (uri == null) {
            return h;
        }

        return h + uri.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SavedEditorResult(uri=");
        sb.append(this.uri);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", live=");
        // Appends the live value, the video label, the video value and the videoUri label in one
        // call.
        StringFormat.appendBooleanPairInPlace(sb, this.live, ", video=", this.video, ", videoUri=");
        sb.append(this.videoUri);
        sb.append(")");
        return sb.toString();
    }
}

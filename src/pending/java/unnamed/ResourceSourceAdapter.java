/*
 * Supplies a BaseHolder source rectangle taken from the bounds of a Compose Path.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;

public final class ResourceSourceAdapter extends BaseHolder {

    public final Path owner;

    public ResourceSourceAdapter(Path owner) {
        this.owner = owner;
    }

    @Override // unnamed.BaseHolder
    public final Rect getSource() {
        // The bounds are recomputed on every call, so later edits to the path show up.
        return this.owner.getBounds();
    }
}

package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Exposes the owner's current handle as the source on every call rather than caching it.
 */
public final class ResourceSourceAdapter extends BaseHolder {

    public final Curve owner;

    public ResourceSourceAdapter(Curve owner) {
        this.owner = owner;
    }

    @Override // unnamed.BaseHolder
    public final Rect getSource() {
        return this.owner.getHandle();
    }
}

/*
 * Compose modifier element carrying an aspect ratio and a fitInside flag. create builds a
 * RatioNode from the two values, and update copies them onto an existing node, so the node can be
 * reused when the element changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

final class AspectRatioSpec extends ModifierNodeElement {
    public final float aspectRatio;
    public final boolean fitInside;

    public AspectRatioSpec(float aspectRatio, boolean fitInside) {
        this.aspectRatio = aspectRatio;
        this.fitInside = fitInside;
        // Written as !(x > 0) so that NaN is rejected along with zero and negative values.
        if (!(aspectRatio > 0.0f)) {
            InlineClassHelperKt.throwIllegalArgumentException("aspectRatio " + aspectRatio + " must be > 0");
        }
    }

    @Override
    public Modifier.Node create() {
        RatioNode node = new RatioNode();
        node.aspectRatio = this.aspectRatio;
        node.fitInside = this.fitInside;
        return node;
    }

    @Override
    public void update(Modifier.Node node) {
        RatioNode typedNode = (RatioNode) node;
        typedNode.aspectRatio = this.aspectRatio;
        typedNode.fitInside = this.fitInside;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AspectRatioSpec)) return false;
        AspectRatioSpec that = (AspectRatioSpec) other;
        // equals and hashCode over both fields decide whether a new element counts as changed and
        // update runs.
        return this.aspectRatio == that.aspectRatio && this.fitInside == that.fitInside;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(aspectRatio);
        result = 31 * result + Boolean.hashCode(fitInside);
        return result;
    }
}

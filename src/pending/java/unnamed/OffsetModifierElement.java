/*
 * Modifier element that offsets layout by x and y, always in direction-aware mode. create builds a
 * LayoutMeasure node from the values, and update copies new values into an existing node,
 * requesting a relayout only when something changed. equals and hashCode cover x and y, so an
 * equal incoming element can be matched to the existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.DelegatableNodeKt;

final class OffsetModifierElement extends ModifierNodeElement {

    public final float x;

    public final float y;

    public OffsetModifierElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifierElement offsetModifierElement = obj instanceof OffsetModifierElement ? (OffsetModifierElement) obj : null;
        // Values are compared with DpUtils.isEqual rather than with ==, and any other type is
        // unequal.
        return offsetModifierElement != null && DpUtils.isEqual(this.x, offsetModifierElement.x) && DpUtils.isEqual(this.y, offsetModifierElement.y);
    }

    @Override
    public final Modifier.Node create() {
        LayoutMeasure node = new LayoutMeasure();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(Modifier.Node drawNodeBase) {
        LayoutMeasure node = (LayoutMeasure) drawNodeBase;
        float x = this.x;
        float y = this.y;
        // Only relayout when the offset or its direction handling actually changed.
        if (!DpUtils.isEqual(node.x, x) || !DpUtils.isEqual(node.y, y) || !node.rtlAware) {
            DelegatableNodeKt.requireLayoutNode(node).requestRelayout(false);
        }
        node.x = x;
        node.y = y;
        node.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // Mixes x and y with a factor of 31 and adds the constant rtlAware hash, so it agrees with
        // equals on x and y.
        return Boolean.hashCode(true) + ColorUtils.mixHash(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + DpUtils.format(this.x) + ", y=" + DpUtils.format(this.y) + ", rtlAware=true)";
    }
}

/*
 * Compose modifier element carrying fixed left, top, right and bottom values; create and update
 * copy them into an m83 node, and equals and hashCode let Compose tell whether an existing node
 * needs updating.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ModifierNodeElement;

final class FixedPadding extends ModifierNodeElement
{
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    
    public FixedPadding(final float n, final float n2, final float n3, final float n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
        // Rejects any negative side, while NaN passes through the isNaN test; the
        // non-short-circuit | evaluates all four checks. Example: (-1, 0, 0, 0) goes to
        // throwIllegalArgumentException.
        if (!(n >= 0.0f || Float.isNaN(n)) | !(n2 >= 0.0f || Float.isNaN(n2)) | !(n3 >= 0.0f || Float.isNaN(n3)) | !(n4 >= 0.0f || Float.isNaN(n4))) {
            InlineClassHelperKt.throwIllegalArgumentException("Padding must be non-negative");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        FixedPadding fixedPadding;
        if (o instanceof FixedPadding) {
            fixedPadding = (FixedPadding)o;
        }
        else {
            fixedPadding = null;
        }
        return fixedPadding != null && DpUtils.same(this.left, fixedPadding.left) && DpUtils.same(this.top, fixedPadding.top) && DpUtils.same(this.right, fixedPadding.right) && DpUtils.same(this.bottom, fixedPadding.bottom);
    }
    
    @Override
    public final Modifier.Node create() {
        final m83 paddingNode = new m83();
        paddingNode.o = this.left;
        paddingNode.p = this.top;
        paddingNode.q = this.right;
        paddingNode.r = this.bottom;
        paddingNode.s = true;
        return paddingNode;
    }
    
    @Override
    public final void update(final Modifier.Node drawNodeBase) {
        // Writes the same five fields as create, so a reused node ends in the same state as a
        // newly created one.
        final m83 paddingNode = (m83)drawNodeBase;
        paddingNode.o = this.left;
        paddingNode.p = this.top;
        paddingNode.q = this.right;
        paddingNode.r = this.bottom;
        paddingNode.s = true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the four sides in left, top, right, bottom order plus a constant for the fixed
        // true flag, matching the sides equals compares.
        return Boolean.hashCode(true) + TextUtils2.hashFloat(this.bottom, TextUtils2.hashFloat(this.right, TextUtils2.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}

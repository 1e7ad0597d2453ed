/*
 * Single-argument lambda that, depending on mode, records a visited value into a shared
 * Ref.ObjectRef and returns a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
public final class HolderUpdateFunction extends Lambda implements Function1 {
    public final int mode;
    public final Ref.ObjectRef holder;

    public HolderUpdateFunction(Ref.ObjectRef holder, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Ref.ObjectRef holder = this.holder;
        switch (mode) {
            case 0:
                // Mode 0 overwrites unconditionally, so the holder ends up with the last value
                // passed.
                holder.element = (TargetNode) value;
                return true;
            case 1:
                HoverIconModifierNode dragEvent21 = (HoverIconModifierNode) value;
                // Mode 1 keeps the first HoverIconModifierNode seen with active set; later values
                // leave the holder unchanged.
                if (holder.element == null && dragEvent21.active) {
                    holder.element = dragEvent21;
                } else if (holder.element != null) {
                    dragEvent21.getClass();
                }
                return true;
            default:
                TraversableNode traversableNode = (TraversableNode) value;
                // Mode 2 stores the node only if it is attached and then returns false; an
                // unattached node leaves the holder alone and returns true.
                if (((Modifier.Node) traversableNode).node.attached) {
                    holder.element = traversableNode;
                    return false;
                }
                return true;
        }
    }

}

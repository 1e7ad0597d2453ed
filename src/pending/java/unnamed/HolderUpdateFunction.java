package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;
/**
 * Visitor callback storing a found node in the holder; the Boolean returned says whether traversal
 * goes on.
 */
public final class HolderUpdateFunction extends Lambda implements Function1 {
    public final int mode;
    public final CacheStore holder;

    public HolderUpdateFunction(CacheStore holder, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        CacheStore holder = this.holder;
        switch (mode) {
            case 0:
                holder.value = (TargetNode) value;
                return true;
            case 1:
                DragEvent2 dragEvent21 = (DragEvent2) value;
                // Keeps only the first active drag event; later events do not replace it.
                if (holder.value == null && dragEvent21.active) {
                    holder.value = dragEvent21;
                } else if (holder.value != null) {
                    dragEvent21.getClass();
                }
                return true;
            default:
                TraversableNode traversableNode = (TraversableNode) value;
                // Stops at the first attached node and keeps it; detached nodes are skipped and
                // the walk continues.
                if (((Modifier.Node) traversableNode).node.attached) {
                    holder.value = traversableNode;
                    return false;
                }
                return true;
        }
    }

}

/*
 * Sizes a group of children from the largest one plus spacing, and lays them out in order, using
 * offsets indexed by the running sum of their weights.
 */
package unnamed;

import java.util.List;

public final class ChildLayoutPlan {
    public final int flags;
    public final LayoutChild[] children;
    public final ContextHolder2 layout;
    public final List weights;
    public final int spacing;
    public final int maxChildSize;
    public final int totalSize;

    public ChildLayoutPlan(int flags, LayoutChild[] children, ContextHolder2 layout, List weights, int spacing) {
        this.flags = flags;
        this.children = children;
        this.layout = layout;
        this.weights = weights;
        this.spacing = spacing;
        int size = 0;
        for (LayoutChild child : children) {
            size = Math.max(size, child.size);
        }
        this.maxChildSize = size;
        int computed = this.maxChildSize + this.spacing;
        // Negative spacing can shrink the total but not below 0: sizes 40 and 60 with spacing -70
        // give 0, and with spacing 8 they give 68.
        this.totalSize = computed >= 0 ? computed : 0;
    }

    public final LayoutChild[] layoutChildren(int containerHeight, int crossBase, int crossOffset) {
        int i = 0;
        int acc = 0;
        for (LayoutChild child : this.children) {
            // weights needs an entry per child, and layout.offsets must reach the last running
            // sum: weights 2 and 1 place the first child at offsets[0] and the second at
            // offsets[2].
            int weight = (int) ((ItemSpan) this.weights.get(i)).size;
            child.layoutChild(
                    containerHeight,
                    ((int[]) this.layout.offsets)[acc],
                    crossBase,
                    crossOffset,
                    this.flags,
                    acc);
            acc += weight;
            i++;
        }
        return this.children;
    }
}

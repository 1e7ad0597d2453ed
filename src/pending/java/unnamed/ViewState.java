/*
 * Per-view record whose bounds node is fixed at construction. The attached flag, layout params and
 * scroll holder start unset and are assigned later.
 */
package unnamed;

public final class ViewState {

    public final RenderNodeBase bounds;
    public boolean attached;
    public SparseFlagSet layoutParams;
    public ScrollHolder scrollState;

    public ViewState(RenderNodeBase bounds) {
        this.bounds = bounds;
    }

}

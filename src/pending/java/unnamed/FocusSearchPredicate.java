/*
 * Predicate called with a BeyondBoundsScope during a beyond-bounds focus search; it returns a
 * Boolean or null. Mode 0 runs a one-dimensional search from startNode toward a candidate
 * FocusNode. The other mode runs a two-dimensional search toward a candidate FocusRect. Both first
 * check whether the owner's active focus node is still activeNode.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class FocusSearchPredicate extends Lambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final FocusNode activeNode;
    public final FocusNode startNode;
    public final Object candidate;
    public final int searchDirection;
    public final FocusCallback bounds;

    public /* synthetic */ FocusSearchPredicate(FocusNode activeNode, FocusNode startNode, Object candidate, int searchDirection, FocusCallback bounds, int i) {
        super(1);
        this.$r8$classId = i;
        this.activeNode = activeNode;
        this.startNode = startNode;
        this.candidate = candidate;
        this.searchDirection = searchDirection;
        this.bounds = bounds;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Boolean bool = null;
        switch (i) {
            case 0:
                BeyondBoundsScope scope = (BeyondBoundsScope) obj;
                // If the active focus node is no longer activeNode, the result is TRUE and no
                // search is run.
                if (this.activeNode != ((FocusOwnerState) ((androidx.compose.ui.node.Owner) DelegatableNodeKt.requireOwner(this.startNode)).getFocusOwner()).activeFocusNode()) {
                    bool = Boolean.TRUE;
                } else {
                    boolean found = OneDimensionalFocus.search(this.startNode, (FocusNode) this.candidate, this.searchDirection, this.bounds);
                    Boolean foundValue = Boolean.valueOf(found);
                    // A found target, or a scope with no more content, returns the search's own
                    // result. Otherwise execution falls through to return null, which happens only
                    // when nothing was found and more content remains.
                    if (found || !scope.hasMoreContent()) {
                        return foundValue;
                    }
                }
                return bool;
            default:
                BeyondBoundsScope scope2 = (BeyondBoundsScope) obj;
                if (this.activeNode != ((FocusOwnerState) ((androidx.compose.ui.node.Owner) DelegatableNodeKt.requireOwner(this.startNode)).getFocusOwner()).activeFocusNode()) {
                    bool = Boolean.TRUE;
                } else {
                    // The two-dimensional search takes its arguments in a different order from the
                    // one-dimensional one, and the candidate is cast to FocusRect here.
                    boolean found2 = TwoDimensionalFocus.search(this.searchDirection, this.bounds, this.startNode, (FocusRect) this.candidate);
                    Boolean foundValue2 = Boolean.valueOf(found2);
                    if (found2 || !scope2.hasMoreContent()) {
                        return foundValue2;
                    }
                }
                return bool;
        }
    }
}

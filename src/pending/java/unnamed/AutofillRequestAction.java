/*
 * Four-int callback that stores a rectangle in the shared holder's bounds, then asks the platform
 * AutofillManager to request autofill for the layout node's id within that rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode;

public final class AutofillRequestAction extends Lambda implements Function4 {
    public final AutofillHolder state;
    public final LayoutNode node;
    
    public AutofillRequestAction(AutofillHolder state, LayoutNode node) {
        super(4);
        this.state = state;
        this.node = node;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int p1 = ((Number)obj).intValue();
        int p2 = ((Number)obj2).intValue();
        int p3 = ((Number)obj3).intValue();
        int p4 = ((Number)obj4).intValue();
        AutofillHolder holder = this.state;
        // Rect.set takes left, top, right, bottom in that order; the holder's single Rect is
        // overwritten on every call, so it keeps only the latest request.
        holder.bounds.set(p1, p2, p3, p4);
        AutofillHandle handle = holder.handle;
        SourceRef view = holder.view;
        int nodeId = node.id;
        // The holder's own Rect object is handed to requestAutofill, not a copy.
        Rect bounds = holder.bounds;
        ((AutofillManager)handle.manager).requestAutofill(view, nodeId, bounds);
        return Unit.INSTANCE;
    }
}

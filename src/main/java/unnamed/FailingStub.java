/*
 * Base measure policy whose four intrinsic-size queries all throw IllegalStateException carrying
 * the message given at construction. Subclasses still supply measure, so a layout using it works
 * until a parent asks for intrinsic width or height.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

public abstract class FailingStub implements MeasurePolicy {
    /**
     * Text of the exception that each intrinsic query throws.
     */
    public final String message;

    public FailingStub(String str) {
        this.message = str;
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        // Intrinsic queries are unsupported, so any parent that requests them fails here.
        throw new IllegalStateException(this.message.toString());
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}

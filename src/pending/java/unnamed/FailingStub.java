package unnamed;

import java.util.List;

/**
 * Intrinsic-measurement policy that rejects every intrinsic query by throwing
 * IllegalStateException with the given message.
 */
public abstract class FailingStub implements IntrinsicMeasurePolicy {
    public final String message;

    public FailingStub(String str) {
        this.message = str;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        // toString() also throws NullPointerException if message is null.
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}

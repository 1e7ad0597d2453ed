/*
 * Adapter that exposes frameScheduler's scheduleFrameEndCallback as a one-argument Kotlin function
 * reference through getSpec. equals and hashCode delegate to that reference, so bindings whose
 * references compare equal under Kotlin's function-reference equality compare equal.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameEndCallbackBinding implements FunctionMarker, SpecProvider {
    public final BaseController frameScheduler;

    public FrameEndCallbackBinding(BaseController frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final Function getSpec() {
        // A new reference object is built on every call, so equality has to rely on the
        // reference's value equality, not on identity.
        return new FunctionReferenceImpl(1, this.frameScheduler, BaseController.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isMarker = obj instanceof FunctionMarker;
        boolean result = false;
        // The other object must implement both FunctionMarker and SpecProvider; anything else,
        // including null, is unequal.
        if (isMarker && (obj instanceof SpecProvider)) {
            result = getSpec().equals(((SpecProvider) obj).getSpec());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return getSpec().hashCode();
    }
}

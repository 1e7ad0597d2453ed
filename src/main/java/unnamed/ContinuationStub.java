/*
 * A minimal Continuation whose behavior depends on kind. Kind 0 stands for a continuation that is
 * already complete, so getContext and resumeWith throw. Any other kind has an empty context and
 * ignores resumption. The two shared instances cover kinds 0 and 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationStub implements Continuation {
    public final int kind;

    public static final ContinuationStub ALREADY_COMPLETE = new ContinuationStub(0);
    public static final ContinuationStub NO_OP = new ContinuationStub(1);

    public ContinuationStub(int i) {
        this.kind = i;
    }

    private final void discard(Object obj) {
    }

    @Override // unnamed.ProducerNode
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override // unnamed.ProducerNode
    public final void resumeWith(Object obj) {
        // For any kind other than 0, the resumed result is dropped silently.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 reports the completed state; other kinds fall back to Object's identity
        // string.
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}

/*
 * Continuation that keeps resolveCommunityLogin's intermediate values in public fields between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

/** Continuation state for {@link VideoMetadataKt#resolveCommunityLogin}. */
public final class SuspendStateMachine2 extends ContinuationImpl {
    public FlowState primaryState;
    public Action secondaryState;
    public Function3 tertiaryState;
    public Action source;
    public Action callback;
    public FlowController controller;
    public Object input;
    public Object savedResult;
    /**
     * Holds the resume label; invokeSuspend sets its top bit on each resumption.
     */
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed result, sets the top bit of labelBits, then re-enters
        // resolveCommunityLogin with null arguments and this object as its continuation.
        this.savedResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return VideoMetadataKt.resolveCommunityLogin(null, null, null, null, null, null, this);
    }

    public SuspendStateMachine2(Continuation g) {
        super(g);
    }
}

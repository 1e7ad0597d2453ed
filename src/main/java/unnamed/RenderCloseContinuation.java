/*
 * Coroutine body with three variants acting on a WatermarkRenderer2. Variants 0 and 2 close the
 * renderer; variant 1 sends one render request through its inner renderer and yields the sync
 * result. invoke creates a fresh instance bound to the given completion and runs it at once. Only
 * variant 1 returns the body's value; the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RenderCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 2 run the same close body; create maps any value other than 0 and 1 to 2.
     */
    public final int variant;
    public final WatermarkRenderer2 renderer;

    public RenderCloseContinuation(WatermarkRenderer2 renderer, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    ((RenderCloseContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                // Returns the boxed int from syncAndDraw in place of Unit.
                return ((RenderCloseContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                {
                    ((RenderCloseContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int variant = this.variant;
        WatermarkRenderer2 renderer = this.renderer;
        switch (variant) {
            case 0:
                return new RenderCloseContinuation(renderer, completion, 0);
            case 1:
                return new RenderCloseContinuation(renderer, completion, 1);
            default:
                return new RenderCloseContinuation(renderer, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        WatermarkRenderer2 renderer = this.renderer;
        switch (variant) {
            case 0:
                // Rethrows a failed result before closing, so after a failure the renderer is not
                // closed here.
                ResultKt.throwOnFailure(result);
                renderer.close();
                return unit;
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    // Draws a frame without waiting for it to be presented.
                    int syncAndDraw = renderer.renderer.createRenderRequest().setWaitForPresent(false).syncAndDraw();
                    return new Integer(syncAndDraw);
                }
            default:
                ResultKt.throwOnFailure(result);
                renderer.close();
                return unit;
        }
    }
}

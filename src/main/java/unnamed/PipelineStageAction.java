/*
 * Works as a one-argument suspend lambda whose stage selects a fixed step. invoke creates a fresh
 * instance bound to the given continuation and runs it at once with Unit. After rethrowing any
 * failure in the result, invokeSuspend returns null for stages 0 and 1 and throws
 * IllegalStateException with a user-facing message for stages 3 and 6. Stages 9, 10 and any stage
 * above 10 log a cleanup progress line, and the other stages return Unit. No stage suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
public final class PipelineStageAction extends SuspendLambda implements Function1<Object, Object> {
    public final int stage;

    /**
     * Instances built here have no completion and serve as templates; invoke makes the instance
     * that actually runs.
     */
    public PipelineStageAction(int i) {
        super(1, (Continuation) null);
        this.stage = i;
    }

    @Override
    public final Object invoke(Object completion) {
        switch (this.stage) {
            case 0:
                // A new instance is made for each call, so runs never share a continuation, and
                // the stage is copied unchanged.
                return new PipelineStageAction(1, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new PipelineStageAction(1, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new PipelineStageAction(1, (Continuation) completion, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new PipelineStageAction(1, (Continuation) completion, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new PipelineStageAction(1, (Continuation) completion, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new PipelineStageAction(1, (Continuation) completion, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new PipelineStageAction(1, (Continuation) completion, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new PipelineStageAction(1, (Continuation) completion, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new PipelineStageAction(1, (Continuation) completion, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new PipelineStageAction(1, (Continuation) completion, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new PipelineStageAction(1, (Continuation) completion, 10).invokeSuspend(Unit.INSTANCE);
            default:
                // Any stage outside 0 to 10, including a negative one, runs as stage 11.
                return new PipelineStageAction(1, (Continuation) completion, 11).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.stage) {
            case 0:
                // throwOnFailure rethrows the exception held in a failed Result, while the Unit
                // passed in by invoke passes through.
                ResultKt.throwOnFailure($result);
                return null;
            case 1:
                ResultKt.throwOnFailure($result);
                return null;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure($result);
                // The resumed result is checked first, so an earlier failure is reported before
                // this message.
                throw new IllegalStateException("未读取到 Live 视频，请改为导出静态图片");
            case 4:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure($result);
                throw new IllegalStateException("未读取到 Live 视频，请改为导出静态图片");
            case 7:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure($result);
                ExceptionUtils.log("stage=vivo-cleanup done");
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure($result);
                ExceptionUtils.log("stage=vivo-cleanup start");
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);
                ExceptionUtils.log("stage=vivo-cleanup readers done");
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke uses this constructor, passing the continuation that receives the stage's outcome.
     */
    public PipelineStageAction(int arity, Continuation completion, int stage) {
        super(arity, completion);
        this.stage = stage;
    }
}

package unnamed;

import kotlin.ResultKt;

/**
 * Suspend lambda for one pipeline step; stage selects both the body and the value it completes
 * with.
 */
public final class PipelineStageAction extends jb4 implements o71 {
    public final int stage;

    public PipelineStageAction(int i) {
        super(1, (g90) null);
        this.stage = i;
    }

    @Override
    public final Object b(Object completion) {
        switch (this.stage) {
            case 0:
                return new PipelineStageAction(1, (g90) completion, 0).t(gl4.a);
            case 1:
                return new PipelineStageAction(1, (g90) completion, 1).t(gl4.a);
            case 2:
                return new PipelineStageAction(1, (g90) completion, 2).t(gl4.a);
            case 3:
                return new PipelineStageAction(1, (g90) completion, 3).t(gl4.a);
            case 4:
                return new PipelineStageAction(1, (g90) completion, 4).t(gl4.a);
            case 5:
                return new PipelineStageAction(1, (g90) completion, 5).t(gl4.a);
            case 6:
                return new PipelineStageAction(1, (g90) completion, 6).t(gl4.a);
            case 7:
                return new PipelineStageAction(1, (g90) completion, 7).t(gl4.a);
            case 8:
                return new PipelineStageAction(1, (g90) completion, 8).t(gl4.a);
            case 9:
                return new PipelineStageAction(1, (g90) completion, 9).t(gl4.a);
            case 10:
                return new PipelineStageAction(1, (g90) completion, 10).t(gl4.a);
            default:
                return new PipelineStageAction(1, (g90) completion, 11).t(gl4.a);
        }
    }

    @Override
    public final Object t(Object $result) {
        switch (this.stage) {
            case 0:
                // e0 rethrows a failure carried in $result, so no stage body runs after a failed
                // resume.
                ResultKt.throwOnFailure($result);
                return null;
            case 1:
                ResultKt.throwOnFailure($result);
                return null;
            case 2:
                ResultKt.throwOnFailure($result);
                return gl4.a;
            case 3:
                ResultKt.throwOnFailure($result);
                // Stages 3 and 6 always fail, asking the user to export a still image because no
                // live video was read.
                throw new IllegalStateException("未读取到 Live 视频，请改为导出静态图片");
            case 4:
                ResultKt.throwOnFailure($result);
                return gl4.a;
            case 5:
                ResultKt.throwOnFailure($result);
                return gl4.a;
            case 6:
                ResultKt.throwOnFailure($result);
                throw new IllegalStateException("未读取到 Live 视频，请改为导出静态图片");
            case 7:
                ResultKt.throwOnFailure($result);
                return gl4.a;
            case 8:
                ResultKt.throwOnFailure($result);
                return gl4.a;
            case 9:
                ResultKt.throwOnFailure($result);
                ExceptionUtils.log("stage=vivo-cleanup done");
                return gl4.a;
            case 10:
                ResultKt.throwOnFailure($result);
                ExceptionUtils.log("stage=vivo-cleanup start");
                return gl4.a;
            default:
                ResultKt.throwOnFailure($result);
                ExceptionUtils.log("stage=vivo-cleanup readers done");
                return gl4.a;
        }
    }

    public PipelineStageAction(int arity, g90 completion, int stage) {
        super(arity, completion);
        this.stage = stage;
    }
}

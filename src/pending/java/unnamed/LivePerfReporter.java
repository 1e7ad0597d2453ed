/*
 * Logs one livePerf timing summary for an output file from a Kotlin suspend lambda. Callers share
 * Ref.LongRef timers and an ObjectRef holding optional copy statistics. The lambda reads their
 * element values only when it runs, so durations stored before that moment are the ones reported.
 * invoke builds a fresh instance bound to the given continuation and runs the body at once, while
 * invokeSuspend runs the body on the current instance. Each body rethrows a failed result,
 * composes the line, requires a non-null reporter and hands the line to Logger2.livePhotoLog,
 * returning Unit.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One lambda class serving three call sites, selected by caseIndex; all three variants log the
 * same performance summary line.
 */
public final class LivePerfReporter extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Values 0 and 1 pick their own body; any other value takes the default branch and runs the
     * third body.
     */
    public final int caseIndex;

    /**
     * Taken from SystemClock.uptimeMillis, so totalMs excludes time spent in deep sleep.
     */
    public final long startUptimeMillis;

    public final File file;

    public final ScaleProvider reporter;

    /**
     * These timers are shared references, so writes the caller makes after construction still show
     * up in the logged line.
     */
    public final Ref.LongRef decodeTimer;

    public final Ref.LongRef prepareTimer;
    public final Ref.LongRef renderTimer;

    public final Ref.LongRef encodeTimer;
    public final Ref.LongRef finishTimer;

    /**
     * Its element may be null or a CopyStats; a null element is reported as zero batch and single
     * calls.
     */
    public final ObjectRef batchCounter;

    public LivePerfReporter(File file, long startUptimeMillis, Ref.LongRef decodeTimer, Ref.LongRef prepareTimer, Ref.LongRef renderTimer, Ref.LongRef encodeTimer, Ref.LongRef finishTimer, ObjectRef batchCounter, ScaleProvider reporter, Continuation $completion, int caseIndex) {
        // Arity 1 matches Function1, whose single argument is the completion continuation.
        super(1, $completion);
        this.caseIndex = caseIndex;
        this.file = file;
        this.startUptimeMillis = startUptimeMillis;
        this.decodeTimer = decodeTimer;
        this.prepareTimer = prepareTimer;
        this.renderTimer = renderTimer;
        this.encodeTimer = encodeTimer;
        this.finishTimer = finishTimer;
        this.batchCounter = batchCounter;
        this.reporter = reporter;
    }

    /**
     * Builds and logs one livePerf line. totalMs is measured at log time, so a start of 1000 and
     * an uptime of 1750 give totalMs=750.
     */
    private final Object caseIndexZero(Object $result) {
        // Rethrows the stored exception when $result is a failure; the Unit.INSTANCE passed from
        // invoke always passes.
        ResultKt.throwOnFailure($result);
        // Only totalMs is computed here; every other timer is printed exactly as the caller stored
        // it.
        String livePerf = "livePerf output=" + this.file.getName() + " totalMs=" + (SystemClock.uptimeMillis() - this.startUptimeMillis) + " decodeMs=" + this.decodeTimer.element + " prepareMs=" + this.prepareTimer.element + " renderMs=" + this.renderTimer.element + " encodeMs=" + this.encodeTimer.element + " finishMs=" + this.finishTimer.element + " batchCalls=" + (((CopyStats) this.batchCounter.element) == null ? 0 : ((CopyStats) this.batchCounter.element).batchCalls) + " singleCalls=" + (((CopyStats) this.batchCounter.element) == null ? 0 : ((CopyStats) this.batchCounter.element).singleCalls) + " nativeCopy=true";

        ScaleProvider scaleProvider = this.reporter;
        // Only a null check on reporter; it throws NullPointerException before anything is logged
        // if reporter is null.
        scaleProvider.getClass();

        Logger2.livePhotoLog(livePerf);
        return Unit.INSTANCE;
    }

    /**
     * Same output and behaviour as caseIndexZero; the CopyStats casts happen only after the null
     * checks.
     */
    private final Object caseIndexOne(Object $result) {
        ResultKt.throwOnFailure($result);
        String livePerf = "livePerf output=" + this.file.getName() + " totalMs=" + (SystemClock.uptimeMillis() - this.startUptimeMillis) + " decodeMs=" + this.decodeTimer.element + " prepareMs=" + this.prepareTimer.element + " renderMs=" + this.renderTimer.element + " encodeMs=" + this.encodeTimer.element + " finishMs=" + this.finishTimer.element + " batchCalls=" + (this.batchCounter.element == null ? 0 : ((CopyStats) this.batchCounter.element).batchCalls) + " singleCalls=" + (this.batchCounter.element == null ? 0 : ((CopyStats) this.batchCounter.element).singleCalls) + " nativeCopy=true";

        ScaleProvider scaleProvider = this.reporter;
        // Same null-only check as in the first body, so a null reporter throws before logging.
        scaleProvider.getClass();

        Logger2.livePhotoLog(livePerf);
        return Unit.INSTANCE;
    }

    private final Object caseIndexTwo(Object $result) {
        ResultKt.throwOnFailure($result);
        // The line ends with the fixed flag nativeCopy=true whatever the statistics hold.
        String livePerf = "livePerf output=" + this.file.getName() + " totalMs=" + (SystemClock.uptimeMillis() - this.startUptimeMillis) + " decodeMs=" + this.decodeTimer.element + " prepareMs=" + this.prepareTimer.element + " renderMs=" + this.renderTimer.element + " encodeMs=" + this.encodeTimer.element + " finishMs=" + this.finishTimer.element + " batchCalls=" + (this.batchCounter.element == null ? 0 : ((CopyStats) this.batchCounter.element).batchCalls) + " singleCalls=" + (this.batchCounter.element == null ? 0 : ((CopyStats) this.batchCounter.element).singleCalls) + " nativeCopy=true";

        ScaleProvider scaleProvider = this.reporter;
        scaleProvider.getClass();
        Logger2.livePhotoLog(livePerf);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $completion) {
        // Every copy receives the same captured references, so all variants read shared state. The
        // copy's index is fixed, so caseIndex 5 yields a copy with index 2.
        switch (this.caseIndex) {
            case 0:
                return new LivePerfReporter(this.file, this.startUptimeMillis, this.decodeTimer, this.prepareTimer, this.renderTimer, this.encodeTimer, this.finishTimer,
                        this.batchCounter, this.reporter, (Continuation) $completion, 0).caseIndexZero(Unit.INSTANCE);
            case 1:
                return new LivePerfReporter(this.file, this.startUptimeMillis, this.decodeTimer, this.prepareTimer, this.renderTimer, this.encodeTimer, this.finishTimer,
                        this.batchCounter, this.reporter, (Continuation) $completion, 1).caseIndexOne(Unit.INSTANCE);
            default:
                return new LivePerfReporter(this.file, this.startUptimeMillis, this.decodeTimer, this.prepareTimer, this.renderTimer, this.encodeTimer, this.finishTimer,
                        this.batchCounter, this.reporter, (Continuation) $completion, 2).caseIndexTwo(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Runs on this instance without copying, using the same dispatch as invoke.
        switch (this.caseIndex) {
            case 0:
                return caseIndexZero($result);
            case 1:
                return caseIndexOne($result);
            default:
                return caseIndexTwo($result);
        }
    }
}

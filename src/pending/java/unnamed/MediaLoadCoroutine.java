/*
 * A suspend lambda that builds a VideoExportRequest and runs it through a CanvasContext. The
 * request is made from the source and target files, the VideoPlan's width, height, frame rate and
 * frame count, the three sample values, format, tag and export options. invoke makes a fresh
 * instance bound to the new completion through create and starts it with Unit, so each call runs
 * its own copy. The excluded keys are passed only when keysEnabled is true; otherwise an empty set
 * is used.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class MediaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File sourceFile;
    public final File targetFile;
    public final VideoPlan options;
    public final int sampleWidth;
    public final int sampleHeight;
    public final int sampleSize;
    public final BackdropSettings format;
    public final String tag;
    public final ExportOptions config;
    public final Set excludedKeys;

    public MediaLoadCoroutine(File sourceFile, File targetFile, VideoPlan options, int sampleWidth, int sampleHeight, int sampleSize, BackdropSettings format, String tag, ExportOptions config, Set excludedKeys, Continuation completion) {
        super(2, completion);
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.options = options;
        this.sampleWidth = sampleWidth;
        this.sampleHeight = sampleHeight;
        this.sampleSize = sampleSize;
        this.format = format;
        this.tag = tag;
        this.config = config;
        this.excludedKeys = excludedKeys;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation completion = (Continuation) p1;
        // The scope argument is not kept; create ignores its value parameter and copies only the
        // captured fields.
        return ((MediaLoadCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every captured reference is passed through unchanged, so the new instance shares the
        // same files, plan, options and key set.
        return new MediaLoadCoroutine(this.sourceFile, this.targetFile, this.options, this.sampleWidth, this.sampleHeight, this.sampleSize, this.format, this.tag, this.config, this.excludedKeys, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineContext chained = this.b_3;
        // getClass() here serves only as a null check and throws NullPointerException if b_3 is
        // null.
        chained.getClass();
        CanvasContext canvas = new CanvasContext(DispatchPolicy.INSTANCE, ContextPolicy.INSTANCE, new ExceptionHandler(12, chained), 23);
        File target = this.targetFile;
        // Same null check for the target file, made before the request is built.
        target.getClass();
        VideoPlan plan = this.options;
        int width = plan.width;
        int height = plan.height;
        int frameRate = plan.frameRate;
        // The frame count is the number of timestamps in the plan, e.g. 30 timestamps give a count
        // of 30.
        int frameCount = plan.frameTimestampsUs.size();
        ExportOptions config = this.config;
        // CollectionsKt.toSet builds a new set from excludedKeys, so later changes to the caller's
        // set do not reach the request.
        Set set = config.keysEnabled ? CollectionsKt.toSet((Iterable) this.excludedKeys) : EmptySet.INSTANCE;
        VideoExportRequest request = new VideoExportRequest(this.sourceFile, target, width, height, this.sampleWidth, this.sampleHeight, this.sampleSize, frameRate, frameCount, this.format, this.tag, set, config.exportFlag);
        // The result of execute is returned directly as this lambda's result.
        return canvas.execute(request);
    }
}

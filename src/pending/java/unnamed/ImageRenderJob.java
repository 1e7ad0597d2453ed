/*
 * Runs one of two coroutine bodies chosen by mode, keeping that mode's inputs in six untyped
 * fields whose roles differ per mode. Mode 0 runs a caller-supplied task under the
 * AccountRepository lock, but only after checking that the control state and context still match a
 * CloudAccount. Mode 1 renders a bitmap with overlay layers and returns them in a DiagnosticKey.
 * invoke clones the job through create, which casts the fields back to the mode's types, then runs
 * the clone's invokeSuspend with Unit. Neither body suspends, so each returns its result directly.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.content.Context;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ImageRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A mode of 0 selects the session-checked task, and any other value selects the rendering
     * body.
     */
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object sink;
    public final Object config;
    public final Object options;
    public final Object context;

    public ImageRenderJob(final Object source, final Object target, final Object sink, final Object config,
                          final Object options, final Object context, final Continuation producerNode, final int mode) {
        super(2, producerNode);
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.sink = sink;
        this.config = config;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation producerNode = (Continuation) o2;
        switch (mode) {
            // Both branches are identical here; the difference between modes lives in create and
            // invokeSuspend.
            case 0: {
                return ((ImageRenderJob) create(scope, producerNode)).invokeSuspend(instance);
            }
            default: {
                return ((ImageRenderJob) create(scope, producerNode)).invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation producerNode) {
        final int mode = this.mode;
        final Object context = this.context;
        final Object options = this.options;
        final Object config = this.config;
        final Object sink = this.sink;
        final Object target = this.target;
        final Object source = this.source;
        switch (mode) {
            case 0: {
                // A field whose runtime type does not fit the chosen mode fails here with a
                // ClassCastException.
                return new ImageRenderJob((ControlState) source, (CloudAccount) target, (Function0) sink, (State) config, (State) options, (Context) context, producerNode, 0);
            }
            default: {
                return new ImageRenderJob((ItemMetadata2) source, (Bitmap) target, (Bitmap) sink, (ImageLayout) config, (MapOptions) options, (ScaleMode) context, producerNode, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            switch (this.mode) {
                case 0: {
                    ResultKt.throwOnFailure(o);
                    final CoroutineContext callContext = this.getContext();
                    callContext.getClass();
                    // ensureActive throws CancellationException if the job was cancelled, so a
                    // cancelled caller never reaches the lock or the task.
                    JobKt.ensureActive(callContext);
                    final AccountRepository repository = AccountRepository.INSTANCE;
                    final ControlState input = (ControlState) this.source;
                    final CloudAccount expectedHash = (CloudAccount) this.target;
                    final Function0 task = (Function0) this.sink;
                    final State stateValue = (State) this.config;
                    final State stateValue2 = (State) this.options;
                    final Context context = (Context) this.context;
                    final Object result;
                    // The checks and the task run under one lock on AccountRepository.INSTANCE, so
                    // nothing else synchronising on it can interleave between checking and
                    // running.
                    synchronized (repository) {
                        input.getClass();
                        expectedHash.getClass();
                        // Any one failing test aborts with SessionMismatchException before the
                        // task runs: the state pair match, the CloudAccount match, or the context
                        // key equalling the account's key. areEqual treats two nulls as equal.
                        if (!Animations.matchesState(input, stateValue, stateValue2) || !input.matches(expectedHash)
                                || !Intrinsics.areEqual(Animations.contextKey(context), expectedHash.key)) {
                            throw new SessionMismatchException();
                        }
                        result = task.invoke();
                    }
                    return result;
                }
                default: {
                    final ScaleMode scaleMode = (ScaleMode) this.context;
                    final ImageLayout imageLayout = (ImageLayout) this.config;
                    final Bitmap bitmap = (Bitmap) this.target;
                    final MapOptions mapOptions = (MapOptions) this.options;
                    final Bitmap bitmap2 = (Bitmap) this.sink;
                    ResultKt.throwOnFailure(o);
                    final ItemMetadata2 metadata = (ItemMetadata2) this.source;
                    OverlayInfo overlayInfo = null;
                    final BitmapHolder layer;
                    if (metadata != null) {
                        // The optional layer is sized to the source bitmap and marked fixed only
                        // for ScaleMode.FIXED; it stays null when metadata is null.
                        final boolean fixed = scaleMode == ScaleMode.FIXED;
                        mapOptions.getClass();
                        layer = OverlayRenderer.buildLayer(bitmap2, imageLayout, mapOptions, bitmap.getWidth(), bitmap.getHeight(), fixed);
                    }
                    else {
                        layer = null;
                    }
                    mapOptions.getClass();
                    // Drawing targets a mutable ARGB_8888 copy and leaves the source bitmap
                    // untouched. The draw layer always uses fixed true and the copy's size.
                    final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    final BitmapHolder drawLayer = OverlayRenderer.buildLayer(bitmap2, imageLayout, mapOptions, copy.getWidth(), copy.getHeight(), true);
                    try {
                        OverlayRenderer.drawLayer(copy, drawLayer);
                    }
                    catch (Throwable t) {
                        // closeResource gets the drawing error or null, so drawLayer is closed
                        // whether or not drawing succeeds.
                        MotionPhotoUtils.closeResource(drawLayer, t);
                        throw t;
                    }
                    MotionPhotoUtils.closeResource(drawLayer, null);
                    if (layer != null) {
                        final BitmapHolder pathLayer;
                        // Overlay info is built only for ScaleMode.PATHS with the CLASSIC map
                        // style, and only from the optional layer. For example, FIXED mode or null
                        // metadata yields null overlay info.
                        if (scaleMode == ScaleMode.PATHS && mapOptions.style == MapStyle.CLASSIC) {
                            pathLayer = layer;
                        }
                        else {
                            pathLayer = null;
                        }
                        if (pathLayer != null) {
                            overlayInfo = OverlayUtils.buildOverlayInfo(pathLayer, bitmap2, OverlayRenderer.pathColor(mapOptions), OverlayRenderer.pathWidth(mapOptions));
                        }
                    }
                    return new DiagnosticKey(copy, layer, overlayInfo);
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

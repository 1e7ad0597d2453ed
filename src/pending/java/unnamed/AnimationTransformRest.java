package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Result;

// AnimationTransformRest: cases of AnimationTransform that are library internals, kept out of the build: 1 (Compose foundation's
// selection handle drawing: drawWithCache over the handle image, tinted), 2 (Compose runtime's BroadcastFrameClock frame awaiter:
// the frame time through its onFrame into its continuation). Nothing constructs AnimationTransform.
public final class AnimationTransformRest implements Function1 {
    public final int caseIndex;
    public final long timeOffset;

    public AnimationTransformRest(long timeOffset, int caseIndex) {
        this.caseIndex = caseIndex;
        this.timeOffset = timeOffset;
    }

    @Override
    public final Object invoke(Object element) {
        int caseIndex = this.caseIndex;
        Unit unitResult = Unit.INSTANCE;
        long timeOffset = this.timeOffset;
        switch (caseIndex) {
            case 1: {
                DrawCacheScope cacheScope = (DrawCacheScope) element;
                float radius = Float.intBitsToFloat((int) (cacheScope.drawContext.getSize() >> 32)) / 2.0f;
                OutlineShape outline = VideoMetadataKt.buildOutline(cacheScope, radius);
                ColorDrawAction drawAction = new ColorDrawAction(timeOffset, 5);
                return cacheScope.onDraw(new CircleDrawAction(radius, outline, drawAction, 0));
            }
            case 2: {
                PendingCallback pending = (PendingCallback) element;
                Function1 mapper = pending.mapper;
                if (mapper != null) {
                    AddressSink addressSink = pending.continuation;
                    if (addressSink != null) {
                        Object result;
                        // A mapper failure is passed to the sink as Failure3, not thrown.
                        try {
                            result = mapper.invoke(timeOffset);
                        } catch (Throwable th) {
                            result = new Result.Failure(th);
                        }
                        addressSink.accept(result);
                    }
                }
                return unitResult;
            }
            default:
                throw new IllegalStateException("kind " + caseIndex);
        }
    }
}

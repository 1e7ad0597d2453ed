package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Operation with one object argument. It queues that ClickAction as a side effect instead of
 * running it.
 */
public final class FrameTextureBinder extends AbstractHandler {
    public static final FrameTextureBinder INSTANCE = new FrameTextureBinder(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, EffectRecorder recorder,
            OperationScope scope) {
        Function0 action = (Function0) args.getObject(0);
        ((SideEffectQueue) recorder.target).enqueue(action);
    }

    public FrameTextureBinder(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }
}

/*
 * Operation handler that reads object argument 0 as a callback and registers it through the
 * remember manager's sideEffect, leaving the applier, slots and error scope untouched. INSTANCE is
 * built with 0 ints, 1 object and 1 slot passed to the base handler.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;
import kotlin.jvm.functions.Function0;

public final class FrameTextureBinder extends AbstractHandler {
    public static final FrameTextureBinder INSTANCE = new FrameTextureBinder(0, 1, 1);

    @Override
    public final void handle(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager recorder,
            OperationErrorContext scope) {
        // The cast throws ClassCastException if argument 0 is not a Function0.
        Function0 action = (Function0) OperationArgs.getObject(args, 0);
        recorder.sideEffect(action);
    }

    public FrameTextureBinder(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }
}

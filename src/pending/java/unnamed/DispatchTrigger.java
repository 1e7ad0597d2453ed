/*
 * Zero-argument callback that starts a stepping coroutine for the controller when the controller
 * reports it is ready, and returns whether one was launched. Modes 0 and 2 check isFirstReady and
 * launch IndexStepper with mode 0. Mode 1 and every other value check isSecondReady and launch it
 * with mode 1.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTrigger implements Function0 {
    /**
     * Only 0 and 2 select the first-ready path; any other value selects the second.
     */
    public final int mode;

    public final Controller2 controller;

    public final CoroutineScope scope;

    public DispatchTrigger(Controller2 controller, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                boolean z = false;
                if (this.controller.isFirstReady()) {
                    // launch returns at once, so true means a stepper was started in the scope,
                    // not that it finished; cancelling the scope also cancels the stepper.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexStepper(this.controller, null, 0));
                    z = true;
                }
                // The boolean is boxed to fit Function0's Object return type.
                return z;
            case 1:
                boolean z2 = false;
                if (this.controller.isSecondReady()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexStepper(this.controller, null, 1));
                    z2 = true;
                }
                return z2;
            case 2:
                boolean z3 = false;
                if (this.controller.isFirstReady()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexStepper(this.controller, null, 0));
                    z3 = true;
                }
                return z3;
            default:
                boolean z4 = false;
                if (this.controller.isSecondReady()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexStepper(this.controller, null, 1));
                    z4 = true;
                }
                return z4;
        }
    }
}

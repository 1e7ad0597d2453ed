/*
 * Zero-argument action bound to a Controller and an AppUpdate. Its caseIndex picks between
 * clearing that update from the controller's state and asking the controller to dismiss it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
public final class ClearPendingLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Controller controller;
    public final /* synthetic */ AppUpdate update;

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        AppUpdate appUpdate = this.update;
        Controller controller = this.controller;
        switch (i) {
            // Clears the shown update only while it is still the one captured here, so a different
            // update that replaced it stays. The version code goes into pendingVersion before the
            // state is set to null.
            case 0:
                controller.getClass();
                MutableState mutableState = controller.updateState;
                AppUpdate appUpdate2 = (AppUpdate) mutableState.getValue();
                if (Intrinsics.areEqual(appUpdate2, appUpdate)) {
                    controller.pendingVersion = appUpdate.versionCode;
                    mutableState.setValue(null);
                }
                return unit;
            // Index 1 and every other index take the same dismissUpdate path.
            case 1:
                controller.dismissUpdate(appUpdate);
                return unit;
            default:
                controller.dismissUpdate(appUpdate);
                return unit;
        }
    }

    public /* synthetic */ ClearPendingLambda(Controller controller, AppUpdate appUpdate, int i) {
        this.caseIndex = i;
        this.controller = controller;
        this.update = appUpdate;
    }
}

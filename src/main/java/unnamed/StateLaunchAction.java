/*
 * Function0 that sets the captured Boolean MutableState to true, then launches a StateUpdateTask
 * in the captured scope with the context and that state. Case 0 passes 1 as the task's last
 * argument and every other case passes 2; nothing else differs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class StateLaunchAction implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;

    public StateLaunchAction(CoroutineScope scope, MutableState stateHolder5, Context context, int i) {
        this.caseIndex = i;
        this.scope = scope;
        this.state = stateHolder5;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState stateHolder5 = this.state;
        CoroutineScope scope = this.scope;
        switch (i) {
            case 0:
                // The value flips to true synchronously, before the launched coroutine runs.
                stateHolder5.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateTask(context, stateHolder5, null, 1));
                return unit;
            default:
                stateHolder5.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateTask(context, stateHolder5, null, 2));
                return unit;
        }
    }
}

/*
 * Deferred action that, when invoked, wraps its stored share item, controls and state holders in a
 * CloudSyncJob. It then hands that job to Animations.runJob together with an overlapping set of
 * the same states, the flag and the coroutine scope. The only constructor fixes mode at 1, and the
 * switch has only a default branch, so every call takes the same path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class TaskRunner implements Function0 {

    public final int mode;

    /**
     * Stored as Object but always set from the ShareItem constructor argument; invoke casts it
     * back to ShareItem.
     */
    public final Object payload;

    public final ControlState primaryControl;

    public final ControlState secondaryControl;

    public final MutableState stateFirst;

    public final MutableState stateSecond;

    public final Context context;

    public final MutableIntState frameCounter;

    public final MutableState stateThird;

    public final ControlState controlThird;

    public final UploadCallback flow;

    public final ControlState controlFourth;

    public final ControlState controlFifth;

    /**
     * Declared as Object but assigned from a ControlState parameter; invoke casts it back and
     * passes it to the job as its save control.
     */
    public final Object extra;

    public final MutableState stateFourth;

    public final boolean flag;

    public final CoroutineScope scope;

    public final MutableState stateFifth;

    public final MutableState stateSixth;

    public final MutableState stateSeventh;

    public final MutableState stateEighth;

    public final MutableState stateNinth;

    public TaskRunner(ShareItem payload, ControlState primaryControl, ControlState secondaryControl, MutableState stateFirst, MutableState stateSecond, Context context, MutableIntState frameCounter, MutableState stateThird, ControlState controlThird, UploadCallback flow, ControlState controlFourth, ControlState controlFifth, ControlState extra, MutableState stateFourth, boolean flag, CoroutineScope scope, MutableState stateFifth, MutableState stateSixth, MutableState stateSeventh, MutableState stateEighth, MutableState stateNinth) {
        this.mode = 1;
        this.payload = payload;
        this.primaryControl = primaryControl;
        this.secondaryControl = secondaryControl;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.context = context;
        this.frameCounter = frameCounter;
        this.stateThird = stateThird;
        this.controlThird = controlThird;
        this.flow = flow;
        this.controlFourth = controlFourth;
        this.controlFifth = controlFifth;
        this.extra = extra;
        this.stateFourth = stateFourth;
        this.flag = flag;
        this.scope = scope;
        this.stateFifth = stateFifth;
        this.stateSixth = stateSixth;
        this.stateSeventh = stateSeventh;
        this.stateEighth = stateEighth;
        this.stateNinth = stateNinth;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (i) {
            default:
                ShareItem shareItem = (ShareItem) payload;
                ControlState save = (ControlState) extra;
                // The job gets the share item and the controls in the order the constructor
                // received them, with the extra control as save and null as its last argument.
                CloudSyncJob syncJob = new CloudSyncJob(shareItem, primaryControl, secondaryControl, stateFirst, stateSecond, context, frameCounter, stateThird, controlThird, flow, controlFourth, controlFifth, save, stateFourth, null);
                // secondaryControl, stateFirst, stateSecond, stateFourth and frameCounter are
                // passed both to the job and to runJob, so both work on the same state objects.
                // runJob also receives the fixed false and, last, the job itself.
                Animations.runJob(secondaryControl, flag, scope, stateFifth, stateSixth, stateFirst, stateSecond, stateFourth, stateSeventh, stateEighth, frameCounter, stateNinth, false, syncJob);
                return unit;
        }
    }
}

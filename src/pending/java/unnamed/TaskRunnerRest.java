// TaskRunnerRest: TaskRunner's mode 0 (the config import), which nothing constructs, unchanged; kept out of the build.
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class TaskRunnerRest {
    public final Object invoke() {
        switch (i) {
            case 0:
                List list = (List) payload;
                MutableState item = (MutableState) extra;
                ConfigImportJob importJob = new ConfigImportJob(list, primaryControl, flow, stateFirst, stateSecond, secondaryControl, stateThird, stateFourth, context, frameCounter, stateFifth, controlThird, controlFourth, controlFifth, stateSixth, null);
                // The import path drives the job through primaryControl.
                Animations.runJob(primaryControl, flag, scope, stateSeventh, stateEighth, stateThird, stateFourth, stateSixth, stateSecond, stateNinth, frameCounter, item, false, importJob);
                return unit;
        }
    }

    public TaskRunner(List payload, ControlState primaryControl, SyncFlow flow, MutableState stateFirst, MutableState stateSecond, ControlState secondaryControl, MutableState stateThird, MutableState stateFourth, Context context, MutableIntState frameCounter, MutableState stateFifth, ControlState controlThird, ControlState controlFourth, ControlState controlFifth, MutableState stateSixth, boolean flag, CoroutineScope scope, MutableState stateSeventh, MutableState stateEighth, MutableState stateNinth, MutableState extra) {
        this.mode = 0;
        this.payload = payload;
        this.primaryControl = primaryControl;
        this.flow = flow;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.secondaryControl = secondaryControl;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.context = context;
        this.frameCounter = frameCounter;
        this.stateFifth = stateFifth;
        this.controlThird = controlThird;
        this.controlFourth = controlFourth;
        this.controlFifth = controlFifth;
        this.stateSixth = stateSixth;
        this.flag = flag;
        this.scope = scope;
        this.stateSeventh = stateSeventh;
        this.stateEighth = stateEighth;
        this.stateNinth = stateNinth;
        this.extra = extra;
    }
}

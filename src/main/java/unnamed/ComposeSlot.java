/*
 * Composable two-argument callback whose behaviour is chosen by $r8$classId. The two-argument
 * constructor sets mode 0, which emits a card column whose body is a remembered lambda built from
 * the slot state and content. The three-argument constructor sets mode 1, which calls
 * ComposeUtils2.slotContent again with the same state and content. Both modes return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
public final class ComposeSlot implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final Function0 content;
    public final EventInfo state;

    public ComposeSlot(EventInfo slotState, Function0 content) {
        this.$r8$classId = 0;
        this.state = slotState;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        Function0 content = this.content;
        EventInfo slotState = this.state;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Mode 0 does its work only when shouldExecute allows it, judging from the low two
                // bits of changed; otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-1858522109, true, new DispatchLambda(23, slotState, content), composer, 54), composer, 48, 1);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils2.slotContent(slotState, content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * The int parameter is ignored; calling this constructor is enough to select mode 1.
     */
    public ComposeSlot(EventInfo slotState, Function0 content, int i) {
        this.$r8$classId = 1;
        this.state = slotState;
        this.content = content;
    }
}

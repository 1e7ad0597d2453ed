// SwitchContentLambda: the trailing content of ComponentsKt.switchRow, the switch graphic in its checked state.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2<Composer, Integer, Unit> {
    public final boolean checked;

    public SwitchContentLambda(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwitchIndicator.draw(this.checked, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

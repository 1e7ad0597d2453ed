/*
 * Function2 that renders through ApiHelper.renderEnabledContent with the stored enabled flag,
 * content and state, taking the Composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ConditionalInvoker implements Function2 {
    public final int flag;
    public final boolean enabled;
    public final Function2 content;
    public final Function0 state;

    public ConditionalInvoker(boolean enabled, Function2 content, Function0 state, int unused, int flag) {
        this.flag = flag;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Every value of flag, 0 included, reaches the same renderEnabledContent call.
        switch (this.flag) {
            case 0:
                Composer c = (Composer) obj;
                // updateChangedFlags(1) is passed as the changed mask; the second invoke argument
                // is not read.
                ApiHelper.renderEnabledContent(enabled, content, state, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
        Composer c = (Composer) obj;
        ApiHelper.renderEnabledContent(enabled, content, state, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

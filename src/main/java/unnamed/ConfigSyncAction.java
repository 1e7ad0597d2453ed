/*
 * Wraps a two-argument callback as a no-argument action that reads two Compose states at call time
 * and passes their current values to it, with caseIndex choosing how those values are typed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ConfigSyncAction implements Function0 {
    public final int caseIndex;

    public final Function2 action;

    public final MutableState firstValue;

    public final MutableState secondValue;

    public ConfigSyncAction(Function2 function2, MutableState firstValue, MutableState secondValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = function2;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Any non-zero caseIndex passes both states as Strings, in firstValue then secondValue
        // order.
        if (this.caseIndex != 0) {
            Function2 function2 = this.action;
            MutableState mutableState = this.secondValue;
            function2.invoke((String) this.firstValue.getValue(), (String) mutableState.getValue());
            return unit;
        }

        Function2 function22 = this.action;
        MutableState mutableState2 = this.secondValue;
        // Case 0 needs firstValue to hold a Set and secondValue a Boolean, or the casts throw
        // ClassCastException; the Boolean is unboxed and boxed again before the call.
        Set set = (Set) this.firstValue.getValue();
        boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
        function22.invoke(set, Boolean.valueOf(zBooleanValue));
        return unit;
    }
}

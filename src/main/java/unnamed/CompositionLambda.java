/*
 * Restart lambda that calls AppControls.textField again with the arguments captured at
 * construction, each time the composer invokes it with a fresh Composer and changed mask. The
 * constructor always sets variant to 0, and invoke switches on it.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CompositionLambda implements Function2 {
    /**
     * Selects which call invoke makes; only 0 has a body.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flagB;
    public final boolean flagC;
    public final int intD;
    public final int intE;

    public CompositionLambda(String firstText, String secondText, Function1 transform, boolean flagB, boolean flagC, String thirdText, KeyboardOptions keyboardOptions, int intD, int intE) {
        this.variant = 0;
        this.first = firstText;
        this.second = secondText;
        this.third = transform;
        this.flagB = flagB;
        this.flagC = flagC;
        this.fourth = thirdText;
        this.fifth = keyboardOptions;
        this.intD = intD;
        this.intE = intE;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Function third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The second argument is cast to Integer, which fails fast if it is anything else,
                // but its value is not used. The stored mask intD gets its low bit set before
                // updateChangedFlags, and intE is passed through unchanged as the last argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intD | 1);
                AppControls.textField((String) first, (String) second, (Function1) third, flagB, this.flagC, (String) fourth, (KeyboardOptions) fifth, composer, changedFlags, this.intE);
                return unit;
            }
            // Any other variant does nothing.
            default:
                return unit;
        }
    }
}

// CompositionLambdaRest: CompositionLambda's variant 1, the restart lambda of SharePanel.show (over UserSession and SharePayload), which no file holds; kept out of the build. Variant 0 (AppControls.textField's restart) is in CompositionLambda.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * One class serves two composable lambdas, picked by variant; the shared fields hold different
 * argument types per constructor, and invoke casts them back.
 */
public final class CompositionLambdaRest implements Function2 {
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

    /**
     * Variant 1, which renders SharePanel; intE holds its changed flags.
     */
    public CompositionLambdaRest(boolean flagB, boolean flagC, int intD, UserSession userSession, SharePayload sharePayload, SharePayload secondPayload, Function0 clickAction, Function0 secondAction, int intE) {
        this.variant = 1;
        this.flagB = flagB;
        this.flagC = flagC;
        this.intD = intD;
        this.first = userSession;
        this.second = sharePayload;
        this.fourth = secondPayload;
        this.third = clickAction;
        this.fifth = secondAction;
        this.intE = intE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Function third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intE | 1);
                SharePanel.show(flagB, this.flagC, intD, (UserSession) first, (SharePayload) second, (SharePayload) fourth, (Function0) third, (Function0) fifth, composer, changedFlags);
                return unit;
            }
        }
    }
}

/*
 * Routes a string edit to one of seven Compose state holders: invoke takes a FieldKind and a
 * String and writes the string into the state that matches the kind's ordinal. The constructor
 * captures the seven MutableState objects in ordinal order, so the first receives ordinal 0 and
 * the seventh receives ordinal 6. The only constructor fixes variant at 1, and the switch on it
 * has only a default branch, so every call takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
public final class DispatchAction implements Function2
{
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    
    /**
     * Argument order is the contract: the argument in position n receives values for the FieldKind
     * whose ordinal is n-1.
     */
    public DispatchAction(final MutableState first, final MutableState second, final MutableState third, final MutableState fourth, final MutableState fifth, final MutableState sixth, final MutableState seventh) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
    
    @Override
    public final Object invoke(final Object input, final Object extra) {
        final int variant = this.variant;
        Unit instance = Unit.INSTANCE;
        final Object seventh = this.seventh;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (variant) {
            default: {
                final MutableState firstState = (MutableState)first;
                final MutableState secondState = (MutableState)second;
                final MutableState thirdState = (MutableState)third;
                final MutableState fourthState = (MutableState)fourth;
                final MutableState fifthState = (MutableState)fifth;
                final MutableState sixthState = (MutableState)sixth;
                final MutableState seventhState = (MutableState)seventh;
                // The first argument must be a FieldKind and the second a String; any other type
                // fails with ClassCastException.
                final FieldKind field = (FieldKind)input;
                final String s = (String)extra;
                // Dereferences the kind, so a null kind throws NullPointerException here before
                // any state is touched.
                field.getClass();
                // Example: a kind with ordinal 2 writes the string into the third state and
                // returns Unit; no other state changes.
                switch (field.ordinal()) {
                    case 0:
                        firstState.setValue(s);
                        break;
                    case 1:
                        secondState.setValue(s);
                        break;
                    case 2:
                        thirdState.setValue(s);
                        break;
                    case 3:
                        fourthState.setValue(s);
                        break;
                    case 4:
                        fifthState.setValue(s);
                        break;
                    case 5:
                        sixthState.setValue(s);
                        break;
                    case 6:
                        seventhState.setValue(s);
                        break;
                    // An ordinal above 6 reaches WhenErrors.noBranchMatched; if that call returns,
                    // invoke returns null instead of Unit.
                    default:
                        WhenErrors.noBranchMatched();
                        instance = null;
                        break;
                }
                return instance;
            }
        }
    }
}

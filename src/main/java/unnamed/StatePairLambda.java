package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A handler over two states, chosen by kind: 1 writes the typed text into the second (the parameter panel's input); 3 takes the picked location option into the second and closes the chooser (the first). */
public final class StatePairLambda implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public StatePairLambda(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                this.second.setValue(value);
                this.first.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.second.setValue(value);
                return Unit.INSTANCE;
        }
    }
}

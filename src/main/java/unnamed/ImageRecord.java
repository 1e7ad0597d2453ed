package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click blocks of the plan list: kind 29 selects the card's plan, kind 28 buys the current plan. */
public final class ImageRecord implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageRecord(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 29) {
            ((MutableState) this.second).setValue(((PayPlan) this.first).id);
        } else {
            ((Function1) this.first).invoke((PayPlan) this.second);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Effect block of the plan list (kind 23): reports the plan now shown as current to onPlanSelected. */
public final class PaymentListRecord implements Function2 {
    public final Function1 onPlanSelected;
    public final PayPlan current;
    public final int kind;

    public PaymentListRecord(Function1 onPlanSelected, PayPlan current, Continuation continuation, int kind) {
        this.onPlanSelected = onPlanSelected;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.onPlanSelected.invoke(this.current.id);
        return Unit.INSTANCE;
    }
}

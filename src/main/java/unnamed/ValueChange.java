// ValueChange: a glass slider's change of the liquid-merge settings (DispatchFunction9 11): the glass as onChange makes it from the amount.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueChange implements Function1 {
    public final Function2 onChange;
    public final float amount;
    public final int kind;

    public ValueChange(Function2 onChange, float amount, int kind) {
        this.onChange = onChange;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LiquidMergeSettings settings = (LiquidMergeSettings) obj;
        LiquidMergeGlass glass = (LiquidMergeGlass) this.onChange.invoke(settings.glass, this.amount);
        return LiquidMergeSettings.copy(settings, null, null, glass, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false, null, false, null, false, false, ~4, 3);
    }
}

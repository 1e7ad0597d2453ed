package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action whose index selects which fixed value the callback receives; any index above 21
 * falls through to Configurations.
 */
public final class SettingsItemClickAction implements Function0 {
    public final int index;
    public final Function1 callback;

    public SettingsItemClickAction(Function1 transform, int i) {
        this.index = i;
        this.callback = transform;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Function1 transform = this.callback;
        switch (i) {
            case 1:
                transform.invoke("wechat");
                return unit;
            default:
                throw new IllegalStateException("index " + i);
        }
    }
}

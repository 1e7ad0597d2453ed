package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A configuration row's click (ScreenContent 5, the logo chooser): the row's configuration goes to onSelect. */
public final class ShareClickAction implements Function0 {
    public final Function1 onSelect;
    public final ShareItem item;
    public final int kind;

    public ShareClickAction(Function1 onSelect, ShareItem item, int kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}

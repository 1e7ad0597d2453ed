// ShareItemAction: a configuration row's menu (IndexedItemContent): the row's configuration becomes the menu's.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareItemAction implements Function0 {
    public final ShareItem item;
    public final MutableState menu;
    public final MutableState second;
    public final boolean enabled;
    public final MutableState third;
    public final MutableState fourth;
    public final Function1 onDismiss;
    public final Function1 onRetry;

    public ShareItemAction(ShareItem item, MutableState menu, MutableState second, boolean enabled, MutableState third, MutableState fourth, Function1 onDismiss, Function1 onRetry) {
        this.item = item;
        this.menu = menu;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke() {
        this.menu.setValue(this.item);
        return Unit.INSTANCE;
    }
}

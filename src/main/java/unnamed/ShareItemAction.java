// ShareItemAction: a configuration row's menu (IndexedItemContent): the row's configuration becomes the menu's; a row of the local library picker (ImportFeedbackContent 0): it becomes the picked one.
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

    /** ImportFeedbackContent's row (the local library picker): the row's configuration becomes the picked one; the two stores are the cloud list's. */
    public ShareItemAction(ShareItem item, MutableState menu, ControlState first, ControlState second, int kind) {
        this.item = item;
        this.menu = menu;
        this.second = null;
        this.enabled = false;
        this.third = null;
        this.fourth = null;
        this.onDismiss = null;
        this.onRetry = null;
    }

    @Override
    public final Object invoke() {
        this.menu.setValue(this.item);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** LocationWatermarkDialog's 暂不替换 / 取消定位 (kind 1): the dialog closes and the caller's dismiss runs. */
public final class CancelAction implements Function0 {
    public final Function0 onDismiss;
    public final MutableState visible;
    public final int kind;

    public CancelAction(Function0 onDismiss, MutableState visible, int kind) {
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(false);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

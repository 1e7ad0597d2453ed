// ItemActions: an album cell's taps (MediaPreviewItem): 1 the thumbnail (the item becomes the previewed one), 2 the selection badge (the item to the toggle).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActions implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            ((MutableState) this.second).setValue(this.first);
        } else {
            ((Function1) this.first).invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}

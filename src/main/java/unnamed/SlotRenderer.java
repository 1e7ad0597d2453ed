// SlotRenderer: the slot content of LambdaDispatch 0 and 1, an activity's detail dialog (ComposeUtils2.slotContent) under the slot's scope.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SlotRenderer {
    private SlotRenderer() {
    }

    public static final void render(Releasable scope, EventInfo activity, Function0 onDismiss, Composer composer, int changed) {
        ComposeUtils2.slotContent(activity, onDismiss, composer, changed >> 3 & 126);
    }
}

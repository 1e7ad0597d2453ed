// ContentSlot: what LambdaWrapper 4 draws above its content in the anchor box (a popup over the recorded coordinates), dismissed by the given action.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public interface ContentSlot {
    void render(Function0 onDismiss, Composer composer, int changed);
}

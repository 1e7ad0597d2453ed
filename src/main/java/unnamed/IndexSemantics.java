// IndexSemantics: an album cell's selection badge semantics (MediaPreviewItem): its 1-based place in the grid as the description.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexSemantics implements Function1 {
    public final int index;

    public IndexSemantics(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, TextUtils2.joinIntBetween(this.index + 1, "选择第 ", " 个素材"));
        return Unit.INSTANCE;
    }
}

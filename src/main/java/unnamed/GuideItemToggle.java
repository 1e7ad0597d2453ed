// Opens or closes one 常见问题 entry (DispatchLambda 22): its id joins or leaves the set of open entries.
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class GuideItemToggle implements Function0 {
    public final boolean open;
    public final ProfileGuideItem item;
    public final MutableState openIds;
    public final int kind;

    public GuideItemToggle(boolean open, ProfileGuideItem item, MutableState openIds, int kind) {
        this.open = open;
        this.item = item;
        this.openIds = openIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set ids = (Set) this.openIds.getValue();
        this.openIds.setValue(this.open ? SetsKt.minus(ids, this.item.id) : SetsKt.plus(ids, this.item.id));
        return Unit.INSTANCE;
    }
}

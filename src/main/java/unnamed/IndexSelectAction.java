// IndexSelectAction: a chip's click in an option row (ComposeBlockRenderer 0): its index becomes the selection.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexSelectAction implements Function0 {
    public final int index;
    public final MutableIntState selection;
    public final int kind;

    public IndexSelectAction(int index, MutableIntState selection, int kind) {
        this.index = index;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selection.setIntValue(this.index);
        return Unit.INSTANCE;
    }
}

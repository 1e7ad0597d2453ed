package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Selection click actions; case 1: the glass page's photo pick (SelectionState.open); case 10: the style picker's template kind option (the settings of that kind). */
public final class SelectionAction implements Function0, Function1 {
    public final int $r8$classId;
    public final StyleCallbacks callbacks;
    public final MediaKind2 kind;
    public final SelectionState selection;

    public SelectionAction(int classId, StyleCallbacks callbacks, MediaKind2 kind) {
        this.$r8$classId = classId;
        this.callbacks = callbacks;
        this.kind = kind;
        this.selection = null;
    }

    public SelectionAction(SelectionState selection, int classId) {
        this.$r8$classId = classId;
        this.callbacks = null;
        this.kind = null;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        if (this.$r8$classId == 1) {
            this.selection.open();
            return Unit.INSTANCE;
        }
        this.callbacks.update(this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        return StyleProfiles.forKind((LiquidMergeSettings) o, this.kind);
    }
}

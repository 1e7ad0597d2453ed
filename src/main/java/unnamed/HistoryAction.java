package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ends the running adjustment of the liquid-merge settings as one undo step (SongInfoEditorContent's onHistory). */
public final class HistoryAction implements Function0 {
    public final int kind;
    public final LiquidMergeAttachment owner;

    public HistoryAction(LiquidMergeAttachment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.history.checkpoint();
        return Unit.INSTANCE;
    }
}

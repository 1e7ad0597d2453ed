package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The liquid-merge file chips of ComposeContent2 8: kind 16 imports or adjusts the file (onCover), 17 removes it (onRemove). */
public final class MergeCallback implements Function0 {
    public final MergeScreenActions actions;
    public final int kind;

    public MergeCallback(MergeScreenActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 16) {
            this.actions.onCover.invoke();
        } else {
            this.actions.onRemove.invoke();
        }
        return Unit.INSTANCE;
    }
}

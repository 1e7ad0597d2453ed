package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks to confirm the removal of the liquid-merge screen's item where it can be removed (SongInfoEditorContent). */
public final class RemovalConfirmAction implements Function0 {
    public final boolean removable;
    public final ImmersiveSession session;
    public final MutableState confirmState;

    public RemovalConfirmAction(boolean removable, ImmersiveSession session, MutableState confirmState) {
        this.removable = removable;
        this.session = session;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        if (this.removable) {
            this.confirmState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

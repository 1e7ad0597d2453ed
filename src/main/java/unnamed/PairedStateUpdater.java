package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the picked entries of the liquid-merge picker row and shows the row in its menu mode (SongInfoEditorContent). */
public final class PairedStateUpdater implements Function1 {
    public final int kind;
    public final MutableState items;
    public final MutableState mode;

    public PairedStateUpdater(MutableState items, MutableState mode, int kind) {
        this.kind = kind;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        this.items.setValue(value);
        this.mode.setValue(MenuMode.Menu);
        return Unit.INSTANCE;
    }
}

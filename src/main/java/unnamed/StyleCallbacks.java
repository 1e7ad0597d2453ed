package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** The glass page's callbacks for its style picker: change the template settings, or open a settings entry by its index. */
public final class StyleCallbacks {
    public final MutableState settings;
    public final MutableState selectedEntry;

    public StyleCallbacks(MutableState settings, MutableState selectedEntry) {
        settings.getClass();
        selectedEntry.getClass();
        this.settings = settings;
        this.selectedEntry = selectedEntry;
    }

    public final void update(Function1 change) {
        this.settings.setValue(change.invoke(this.settings.getValue()));
    }

    public final void set(LiquidMergeSettings value) {
        this.settings.setValue(value);
    }

    public final void select(int index) {
        this.selectedEntry.setValue(Integer.valueOf(index));
    }
}
